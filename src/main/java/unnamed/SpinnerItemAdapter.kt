package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.seltavel.codex.models.BaseItemModel
import com.seltavel.codex.models.CountryViewModel
import com.seltavel.codex.models.UseOfInvoiceModel

/**
 * Spinner over the items of a form: BaseItemModel and UseOfInvoiceModel rows show their value, countries their name (or,
 * in country mode, their phone code followed by the name), anything else its text. Position 0 is
 * the "choose" placeholder the screens insert: greyed in the drop-down and not selectable there.
 */
open class SpinnerItemAdapter(
    context: Context?,
    items: List<Any?>?
) : BaseAdapter() {

    private val inflater: LayoutInflater? = context?.let { LayoutInflater.from(it) }
    private var items: List<Any?> = items.orEmpty()
    private var countryMode = false

    /**
     * In country mode a country row reads "+90 Turkey"; the placeholder still shows its own text.
     */
    fun setCountryMode(countryMode: Boolean) {
        this.countryMode = countryMode
        notifyDataSetChanged()
    }

    /**
     * Shows the given items instead (a copy of the list is kept); null shows none.
     */
    fun updateItems(newItems: List<Any?>?) {
        items = newItems.orEmpty().toList()
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any? = items.getOrNull(position)

    /**
     * The key of a BaseItemModel row, the id of a country, otherwise the position.
     */
    override fun getItemId(position: Int): Long = when (val item = getItem(position)) {
        is BaseItemModel -> (item.key ?: 0).toLong()
        is UseOfInvoiceModel -> item.key.toLong()
        is CountryViewModel -> (item.id ?: 0).toLong()
        else -> position.toLong()
    }

    override fun isEnabled(position: Int): Boolean = position != 0

    fun textOf(position: Int): String = when (val item = getItem(position)) {
        null -> ""
        is BaseItemModel -> item.value.orEmpty()
        is UseOfInvoiceModel -> item.value.orEmpty()
        is CountryViewModel -> if (countryMode && !item.phoneCode.isNullOrEmpty()) {
            listOfNotNull(item.phoneCode, item.text?.takeIf { it.isNotEmpty() }).joinToString(" ")
        } else item.text ?: item.phoneCode.orEmpty()
        else -> item.toString()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        bind(position, convertView, parent, android.R.layout.simple_spinner_item).apply {
            setTextColor(Color.parseColor(TEXT_COLOR))
        }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        bind(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item).apply {
            setTextColor(if (position == 0) Color.GRAY else Color.parseColor(TEXT_COLOR))
        }

    private fun bind(position: Int, convertView: View?, parent: ViewGroup, layout: Int): TextView {
        val view = (convertView as? TextView)
            ?: (inflater ?: LayoutInflater.from(parent.context)).inflate(layout, parent, false) as TextView
        view.text = textOf(position)
        return view
    }

    private companion object {
        const val TEXT_COLOR = "#212121"
    }
}
