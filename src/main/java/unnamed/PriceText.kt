package unnamed

import com.seltavel.codex.models.order.PriceViewModel

/**
 * Kotlin extension forms of the price helpers in [PriceFormatter] and [PriceFormattingKt], so
 * Kotlin callers can write `amount.formatTwoDecimalPlace()` and `parts.buildPriceText(price)`.
 */

/** Two decimal digits with a dot, e.g. 1234.5 gives "1234.50". */
fun Double.formatTwoDecimalPlace(): String = PriceFormatter.formatTwoDecimalPlace(this)

/**
 * The list holds the integer part at index 0 and the decimal digits at index 1 (the result of
 * splitting [formatTwoDecimalPlace] at the dot). Zero decimals are hidden only when
 * [hideZeroDecimals] is set.
 */
fun List<String>.buildPriceText(priceViewModel: PriceViewModel, hideZeroDecimals: Boolean = false): String =
    PriceFormattingKt.buildPriceText(this, priceViewModel, hideZeroDecimals)

/** Groups the digits of an integer string by thousands with commas, e.g. "1234567" gives "1,234,567". */
fun String.addThousandSeparator(): String = PriceFormatter.formatThousands(this)
