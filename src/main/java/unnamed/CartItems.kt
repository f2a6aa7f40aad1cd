package unnamed

import com.rallemex.lolaflora.R
import com.seltavel.codex.models.PopupPrice
import com.seltavel.codex.models.ShoppingCartDetailViewModel

/**
 * Builds the price rows of the basket and checkout summaries (PopUpModalAdapter) from a cart's
 * price lines.
 */
object CartItems {

    private const val TEXT_SIZE = 14f
    private const val BOLD_TEXT_SIZE = 16f

    /**
     * One row per entry of the cart's prices (popupPrices when prices is missing), in the order
     * the server sent them. With withDiscounts false, the total-discount lines are left out. A
     * line that is not positive (a discount) is shown with a leading minus.
     */
    @JvmStatic
    fun build(
        cart: ShoppingCartDetailViewModel,
        withDiscounts: Boolean
    ): List<PopUpModalAdapter.BottomPriceAdapterModel> {
        val lines: List<PopupPrice> = cart.prices ?: cart.popupPrices
        val isDecimal = cart.hasDecimal()
        val isDot = cart.hasDot()
        return lines
            .filter { withDiscounts || it.isTotalDiscount != true }
            .map { line ->
                val price = line.price
                val currency = price?.displayCurrency ?: cart.getTotalCurrency()
                PopUpModalAdapter.BottomPriceAdapterModel(
                    line.name,
                    PriceFormatter3.format(currency, price?.total ?: 0.0, isDecimal, isDot),
                    R.color.mainColorBlack,
                    if (line.isPositive) "" else "-",
                    if (line.isBold == true) BOLD_TEXT_SIZE else TEXT_SIZE,
                    null,
                    line.popUpModal
                )
            }
    }
}
