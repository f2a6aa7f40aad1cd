package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Reads dates sent by the server or by push messages. Text without a zone is read as UTC, and
 * text that does not match gives null instead of an exception.
 */
object DateParser {
    /** ISO 8601 in UTC, for example "2024-05-01T00:00:00Z". */
    const val ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    @JvmStatic
    fun parse(text: String?): Date? = parse(text, ISO_FORMAT)

    /**
     * Parses [text] with the given pattern; a null or blank pattern falls back to [ISO_FORMAT].
     * For example ("2024-05-01 10:00", "yyyy-MM-dd HH:mm") gives 10:00 UTC on that day.
     */
    @JvmStatic
    fun parse(text: String?, format: String?): Date? {
        if (text.isNullOrBlank()) return null
        val pattern = if (format.isNullOrBlank()) ISO_FORMAT else format
        return try {
            SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(text)
        } catch (e: ParseException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
