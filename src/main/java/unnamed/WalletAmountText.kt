package unnamed

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.SpinnerAdapter
import java.text.DecimalFormat
import java.util.Calendar

/**
 * A wallet amount as shown on the wallet screen: thousands grouped, at most two decimals, none
 * when whole. For example 1250.0 gives "1,250" and 12.5 gives "12.5".
 */
fun Double.walletAmountToString(): String = DecimalFormat("#,##0.##").format(this)

/**
 * The card expiry years for a spinner: a placeholder "YY" first (position 0 counts as nothing
 * chosen), then this year and the next 15 as two digits, for example "26", "27", ...
 */
fun createYearAdapter(context: Context?): SpinnerAdapter? {
    if (context == null) return null
    val thisYear = Calendar.getInstance().get(Calendar.YEAR)
    val years = listOf("YY") + (0..15).map { String.format("%02d", (thisYear + it) % 100) }
    return ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, years)
}
