package unnamed

import com.rallemex.data.models.KeyValue
import java.util.Calendar

/**
 * Choices of the expiry pickers on the add-card sheet. Months are "01" to "12"; years run from the
 * current year over the next fifteen years, written in full ("2027").
 */
object CardOptions {

    private const val YEAR_COUNT = 15

    @JvmStatic
    fun months(): List<KeyValue> = (1..12).map { KeyValue(it, String.format("%02d", it)) }

    @JvmStatic
    fun years(): List<KeyValue> {
        val first = Calendar.getInstance().get(Calendar.YEAR)
        return (first until first + YEAR_COUNT).map { KeyValue(it, it.toString()) }
    }
}
