package unnamed

/**
 * The whole-number part of a price with its thousands grouped by commas, e.g. "1234567" gives
 * "1,234,567". A leading minus sign is kept; text that is not all digits is returned unchanged.
 */
fun String.toDisplayAmount(): String {
    val negative = startsWith("-")
    val digits = if (negative) substring(1) else this
    if (digits.isEmpty() || !digits.all { it.isDigit() }) return this
    val grouped = digits.reversed().chunked(3).joinToString(",").reversed()
    return if (negative) "-$grouped" else grouped
}
