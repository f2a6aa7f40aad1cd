package unnamed

import android.content.Context

/**
 * Drop-down of the billing form (phone country codes, uses of invoice). Countries show their phone
 * code. With [hintEnabled] the first row is the "choose" hint and cannot be picked in the list;
 * without it every row can be picked.
 */
class DropdownAdapter(
    context: Context?,
    items: List<Any?>?
) : SpinnerItemAdapter(context, items) {

    var hintEnabled: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        setCountryMode(true)
    }

    override fun isEnabled(position: Int): Boolean = !hintEnabled || position != 0
}
