/*
 * Shows a bottom sheet with a title and a list of strings, and reports which row the user tapped.
 * Construction inflates dialog_drop_down_sheet, installs the inner adapter over the fixed items
 * list and sets up the title. setListener stores the callback that a row calls when tapped, and
 * each tap then closes the sheet.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rallemex.lolaflora.R

/**
 * Bottom sheet listing [items] for a single choice. Tapping a row sends its index and text to the
 * listener and closes the sheet; an empty [title] hides the header. Counterpart of
 * MultiSelectBottomSheet on the same layout.
 */
@SuppressLint("RestrictedApi")
class SingleSelectBottomSheet @JvmOverloads constructor(
    context: Context,
    title: String,
    private val items: List<String>,
    themeResId: Int = R.style.CSBottomSheetDialog
) : BottomSheetDialog(context, themeResId) {

    private var listener: ((index: Int, value: String) -> Unit)? = null

    init {
        // disableShapeAnimations is the call that the class-level RestrictedApi suppression
        // covers.
        behavior.disableShapeAnimations()
        setContentView(R.layout.dialog_drop_down_sheet)
        // findViewById can return null when the layout lacks the ID; the safe calls then skip
        // setting up the list or title instead of crashing.
        findViewById<RecyclerView>(R.id.rv)?.apply {
            adapter = SelectionAdapter()
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
        }
        findViewById<TextView>(R.id.title)?.apply {
            visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
            text = title
        }
    }

    /**
     * Replaces any earlier callback. Until one is set, a tap only dismisses the sheet.
     */
    fun setListener(listener: (index: Int, value: String) -> Unit) {
        this.listener = listener
    }

    private inner class SelectionAdapter : RecyclerView.Adapter<SelectionAdapter.ItemViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
            ItemViewHolder(ItemTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bind(position)
        }

        override fun getItemCount(): Int = items.size

        inner class ItemViewHolder(private val binding: ItemTextBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(position: Int) {
                // position is captured when the row is bound. Since items never changes after
                // construction, it is still the row's true index when the row is clicked.
                val value = items[position]
                binding.textView.text = value
                binding.root.setOnClickListener {
                    listener?.invoke(position, value)
                    dismiss()
                }
            }
        }
    }
}
