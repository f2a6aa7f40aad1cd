package unnamed

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.seltavel.codex.models.BankViewModel
import com.seltavel.codex.models.InstitutionModel

/**
 * A spinner of banks, institutions or invoice uses whose first entry is a hint ("Select a bank"):
 * greyed in the drop-down and not selectable there, so position 0 means nothing was chosen.
 */
class HintSpinnerAdapter(context: Context?, items: List<Any>?) :
    BaseSpinnerAdapter(requireNotNull(context) { "HintSpinnerAdapter needs a context" }, items.orEmpty()) {

    override fun labelOf(item: Any): String = when (item) {
        is BankViewModel -> item.name.orEmpty()
        is InstitutionModel -> item.name.orEmpty()
        else -> super.labelOf(item)
    }

    override fun isEnabled(position: Int): Boolean = position != 0

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        if (view is TextView) {
            view.setTextColor(if (position == 0) Color.GRAY else Color.parseColor("#212121"))
        }
        return view
    }
}
