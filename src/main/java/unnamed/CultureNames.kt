package unnamed

import java.util.Locale

/**
 * Whether this culture name ("tr-TR", "en-US", "de") names a locale the device provides: its
 * language, and its country when one is given, must match one of the available locales.
 */
fun String.isCultureNameAvailable(): Boolean {
    if (isBlank()) return false
    val wanted = Locale.forLanguageTag(trim())
    if (wanted.language.isEmpty()) return false
    return Locale.getAvailableLocales().any {
        it.language == wanted.language && (wanted.country.isEmpty() || it.country == wanted.country)
    }
}
