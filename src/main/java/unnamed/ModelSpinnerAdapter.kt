package unnamed

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * A model spinner whose first entry can act as a hint: then it is greyed in the drop-down and
 * cannot be picked there.
 */
class ModelSpinnerAdapter(context: Context?, items: List<Any>) :
    BaseSpinnerAdapter(requireNotNull(context) { "ModelSpinnerAdapter needs a context" }, items) {

    private var showFirstItemAsHint = false

    fun setShowFirstItemAsHint(show: Boolean) {
        showFirstItemAsHint = show
        notifyDataSetChanged()
    }

    override fun isEnabled(position: Int): Boolean = !(showFirstItemAsHint && position == 0)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        if (view is TextView && showFirstItemAsHint) {
            view.setTextColor(if (position == 0) Color.GRAY else Color.parseColor("#212121"))
        }
        return view
    }
}
