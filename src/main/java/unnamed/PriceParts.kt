package unnamed

import com.seltavel.codex.models.order.PriceViewModel

/**
 * The display text of a price split into [priceParts]: the integer part at index 0 and the decimal
 * digits at index 1 (the result of splitting [formatTwoDecimalPlace] at the dot), with the
 * currency and separators that [price] asks for. Zero decimals are kept.
 */
fun formatPriceParts(priceParts: List<String>, price: PriceViewModel): String =
    priceParts.buildPriceText(price)
