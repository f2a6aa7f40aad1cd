package unnamed

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The layer list of the canvas: the entities top-most first, each row with a delete and a drag
 * handle. Reordering or deleting changes the canvas entity list itself, and the canvas is then
 * redrawn. The parent fragment must implement OnSortListener.
 */
class CustomizeSortFragment : Fragment(), SortEntityListener, SortController.Listener {

    private var listener: OnSortListener? = null
    private var adapter: SortAdapter? = null
    private var itemTouchHelper: ItemTouchHelper? = null

    interface OnSortListener {
        /** The canvas entity list, bottom-most first; the sort list edits it in place. */
        val entities: List<Entity>

        fun invalidateMotionView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as? OnSortListener
            ?: throw RuntimeException("$context must implement OnSortListener")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(inflater.context)
        recyclerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        // Row thumbnails are decoded at the size of the row's 40dp image.
        val thumbnailSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics
        ).toInt()
        val sortAdapter = SortAdapter(listener?.entities ?: mutableListOf(), this, this, thumbnailSize)
        val helper = ItemTouchHelper(SortController(sortAdapter))
        helper.attachToRecyclerView(recyclerView)
        recyclerView.adapter = sortAdapter
        adapter = sortAdapter
        itemTouchHelper = helper
        return recyclerView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        itemTouchHelper = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Shows the entity list afresh, after the canvas changed outside this panel.
     */
    fun clearSelection() {
        adapter?.notifyDataSetChanged()
    }

    override fun onDeleteItem(position: Int) {
        adapter?.removeItem(position)
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper?.startDrag(viewHolder)
    }

    override fun onItemsChanged() {
        listener?.invalidateMotionView()
    }

    companion object {
        fun newInstance(): CustomizeSortFragment = CustomizeSortFragment()
    }
}
