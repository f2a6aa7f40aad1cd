/*
 * Hosts the text-styling panel with a font list and a color list, and reports picks to a parent
 * fragment that must implement OnTextFragmentListener. onAttach takes that parent as listener and
 * onDetach clears it. onViewCreated reads the empty-state flag, builds both lists and enables them
 * only when that flag is true. Tapping the add-text area asks the listener for new text and then
 * enables the lists. Font and color items send their clicks to this fragment, which forwards the
 * value to the listener.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.rallemex.rallemex.canvas.model.ColorModel
import com.rallemex.rallemex.canvas.view.ColorView
import com.rallemex.rallemex.canvas.view.FontView
import com.rallemex.rallemex.canvas.widget.CustomizeLinearManager
import com.rallemex.lolaflora.R
import com.google.gson.Gson
import java.io.IOException
import java.io.InputStream

class CustomizeTextFragment : Fragment(), View.OnClickListener {

    private var emptyState: Boolean = false
    private var fontLayoutManager: CustomizeLinearManager? = null
    private var colorLayoutManager: CustomizeLinearManager? = null

    private var listener: OnTextFragmentListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must be present, because the !! throws when there are none. newInstance
        // stores this flag under the same key.
        emptyState = arguments?.getBoolean("EMPTY_STATE", false)!!
        setupRecyclerViews()
        // Must run after setupRecyclerViews, since setListsEnabled dereferences both layout
        // managers with !!.
        setListsEnabled(emptyState)
        requireView().findViewById<RelativeLayout>(R.id.customize_add_text)!!
            .setOnClickListener {
                listener!!.onAddTextRequested()
                setListsEnabled(true)
            }
    }

    private fun setupRecyclerViews() {
        // The font adapter takes its state from the listener, which onAttach has already set by
        // this point.
        val fonts: FontAdapter = FontAdapter(listener?.textState, this)
        // Colors come from the bundled JSON asset, read again each time the lists are built.
        val colors = ColorAdapter(getColorModel().colors, this)

        fontLayoutManager = CustomizeLinearManager(context)
        colorLayoutManager = CustomizeLinearManager(context)

        requireView().findViewById<RecyclerView>(R.id.customize_text_font)!!.layoutManager =
            fontLayoutManager
        requireView().findViewById<RecyclerView>(R.id.customize_text_color)!!.layoutManager =
            colorLayoutManager

        requireView().findViewById<RecyclerView>(R.id.customize_text_color)!!.adapter = colors
        requireView().findViewById<RecyclerView>(R.id.customize_text_font)!!.adapter = fonts
    }

    private fun getColorModel(): ColorModel {
        val colorListJson = readColorListJson()
        val gson = Gson()
        return gson.fromJson(colorListJson, ColorModel::class.java)
    }

    private fun readColorListJson(): String? {
        // Stays null when the asset cannot be opened or read; the IOException is only printed, and
        // null is returned.
        var json: String? = null
        try {
            val inputStream: InputStream = requireContext().assets.open("color-list.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            // The asset bytes are decoded as UTF-8.
            json = String(buffer, charset("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        return json
    }

    /**
     * When enabled, the container is shown, opaque, and both lists scroll. When disabled, the
     * container is gone, half transparent and clickable, and both lists stop scrolling.
     */
    fun setListsEnabled(enabled: Boolean) {
        requireView().findViewById<View>(R.id.customize_text_rv_container)!!.visibility =
            if (enabled) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.customize_text_rv_container)!!.alpha =
            if (enabled) 1f else 0.5f
        requireView().findViewById<View>(R.id.customize_text_rv_container)!!.isClickable = !enabled
        // These layout managers exist only after setupRecyclerViews has run, so calling this
        // earlier throws.
        fontLayoutManager!!.scrollEnabled = enabled
        colorLayoutManager!!.scrollEnabled = enabled
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a parent fragment is accepted as listener; an activity host leads to a
        // RuntimeException.
        if (parentFragment !is OnTextFragmentListener) {
            throw RuntimeException("$context must implement OnTextFragmentListener")
        }
        listener = parentFragment as OnTextFragmentListener
    }

    override fun onClick(pView: View) {
        // Chooses the callback by view type, so one listener serves both adapters. Views of any
        // other type are ignored.
        when (pView) {
            is ColorView -> {
                listener?.onColorSelected(pView.getColorCode())
                pView.getColorCode()
            }
            is  FontView -> {
                listener?.onFontSelected(pView.getTypefaceName())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.customize_text_fragment, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, font and color clicks are dropped by the safe calls, but the add-text
        // handler's !! would throw.
        listener = null
    }

    interface OnTextFragmentListener {
        fun onColorSelected(color: Int)
        fun onFontSelected(typefaceName: Int?)
        fun onAddTextRequested()
        val textState: FontProvider
    }

    companion object {
        fun newInstance(emptyState: Boolean): CustomizeTextFragment {
            // "EMPTY_STATE" must match the key read in onViewCreated.
            return CustomizeTextFragment().withArguments(Pair("EMPTY_STATE", emptyState))
        }
    }
}
