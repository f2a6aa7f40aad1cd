/*
 * An expandable list adapter that shows each FAQ question as a bold group row and its answer,
 * rendered from HTML, as the single child row, both as TextViews built in code. A convert view is
 * reused whenever it is a TextView. The click callback runs from getGroupView, so it fires on
 * every redraw of an expanded group, not only once when it opens.
 */
package unnamed

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.rallemex.rallemex.network.model.Faq

/**
 * The questions of a support subject as groups, each with its answer as the only child.
 * [onItemClick] gets the question of a group when its row is drawn expanded.
 */
class FaqAdapter(private val faqs: List<Faq>) : BaseExpandableListAdapter() {

    @JvmField
    var onItemClick: ((String) -> Unit)? = null

    override fun getGroupCount(): Int = faqs.size

    override fun getChildrenCount(groupPosition: Int): Int = 1

    override fun getGroup(groupPosition: Int): Faq = faqs[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): String = faqs[groupPosition].answer

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * With one child per group, childPosition is always 0 here.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    /**
     * Ids are positions, which stay stable because this adapter never changes faqs after
     * construction.
     */
    override fun hasStableIds(): Boolean = true

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        // A reused view already has the bold typeface from when it was built, so the style is set
        // only on new views.
        val view = convertView as? TextView ?: textView(parent).apply { setTypeface(typeface, Typeface.BOLD) }
        val question = faqs[groupPosition].question
        view.text = question
        if (isExpanded) onItemClick?.invoke(question)
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val view = convertView as? TextView ?: textView(parent)
        // Compact mode separates block elements in the answer with single line breaks.
        view.text = HtmlCompat.fromHtml(getChild(groupPosition, childPosition), HtmlCompat.FROM_HTML_MODE_COMPACT)
        return view
    }

    private fun textView(parent: ViewGroup): TextView {
        // 16 dp in pixels: at density 2 that is 32, making the start padding 96 pixels.
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        return TextView(parent.context).apply {
            // Room on the start side for the group indicator.
            setPadding(padding * 3, padding, padding, padding)
        }
    }
}
