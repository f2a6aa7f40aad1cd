package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.seltavel.codex.models.CelebritySelectionModel
import com.seltavel.codex.models.CountryViewModel
import com.seltavel.codex.models.UseOfInvoiceModel

/**
 * A spinner over model items, each shown by its label: the name of a celebrity selection, "phone
 * code - name" of a country, the value of a use-of-invoice option, otherwise toString().
 */
open class BaseSpinnerAdapter(context: Context, items: List<Any>) :
    ArrayAdapter<Any>(context, android.R.layout.simple_spinner_item, ArrayList(items)) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    /** Shows [items] in place of the current ones; null shows none. */
    fun updateItems(items: List<Any>?) {
        clear()
        items?.let { addAll(it) }
    }

    open fun labelOf(item: Any): String = when (item) {
        is CelebritySelectionModel -> item.name
        is CountryViewModel -> "${item.phoneCode} - ${item.text}"
        is UseOfInvoiceModel -> item.value
        else -> item.toString()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        label(super.getView(position, convertView, parent), position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        label(super.getDropDownView(position, convertView, parent), position)

    private fun label(view: View, position: Int): View {
        val item = getItem(position)
        if (view is TextView && item != null) view.text = labelOf(item)
        return view
    }
}
