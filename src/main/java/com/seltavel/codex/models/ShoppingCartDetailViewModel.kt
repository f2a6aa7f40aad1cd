/*
 * Holds a shopping cart's state and derives totals and per-item figures from it. calculatePrice
 * adds up each item's delivery price, its product total and date-based discount amount (each times
 * quantity), and its extra products and cards. It then adds positive cargo prices and subtracts
 * one total discount; calculateSubTotal adds up only the item part, without delivery. The
 * index-based getters wrap list access in runCatching, so a bad index yields zero.
 * updatedAdditionalProducts replaces an item's extras in place, so totals computed afterwards
 * reflect the new selection.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep
import com.seltavel.codex.models.order.PriceViewModel

@Keep
data class ShoppingCartDetailViewModel(
    var guid: String? = null,
    var shoppingCartIdentifier: String? = null,
    var orderId: Int? = null,
    var orderToken: String? = null,
    var firstOrderProductId: Int? = null,
    var isGoToShoppingCart: Boolean = false,
    var options: ShoppingOptions? = null,
    var shoppingCartItems: MutableList<ShoppingCartItemViewModel>? = arrayListOf(),
    var shoppingCartGroupedItems: MutableList<ShoppingCartGroupedItems>? = arrayListOf(),
    var totalPrice: PriceViewModel? = null,
    var discountPrice : PriceViewModel? = null,
    var popupPrices: MutableList<PopupPrice> = arrayListOf(),
    var prices : MutableList<PopupPrice>? = null,
    var discountPrices : MutableList<PopupPrice>? = null,
    var infoText : String? = null,
    var cargoPrices: MutableList<PopupPrice>? = arrayListOf(),
    var campaingTitle : String? = null,
    var voucherDiscountPrice : PriceViewModel? = null,
    val chargeInMxnCurrencyWarningMessage: String? = null,
    val workingCountryCurrencyCode : String? = null,
    val segment: ShoppingCartSegmentModel? = null
) {
    fun calculatePrice() : Double {
        // Example: delivery 10, product total 50, quantity 2, date-based discount amount 5 and one
        // extra product at 3 with quantity 2 give 10 + 100 + 10 + 6 = 126. A null item list gives
        // 0.0.
        var totalPrice = shoppingCartItems?.sumOf {
            var selectedAdtnlAndOldFurniturePrice = 0.0
            it.extraProducts.forEach { adtnlProduct ->
                selectedAdtnlAndOldFurniturePrice += adtnlProduct.price.effectivePrice * adtnlProduct.quantity
            }
            it.extraCards.forEach { card ->
                selectedAdtnlAndOldFurniturePrice += card.price.effectivePrice * card.quantity
            }
            (it.product?.deliveryPrice?.effectivePrice ?: 0.0) +
            ((it.product?.productPrice?.total ?: 0.0) * (it.product?.quantity ?: 0)) +
            ((it.product?.productPrice?.dateBasedDiscountAmount ?: 0.0) * (it.product?.quantity ?: 0)) +
            selectedAdtnlAndOldFurniturePrice
        } ?: 0.0

        // Only cargo entries flagged isPositive count, and an entry with no price adds 0. A null
        // cargo list leaves the total unchanged.
        cargoPrices?.filter { it.isPositive }?.sumOf { it.price?.effectivePrice ?: 0.0 }?.let {
            totalPrice += it
        }

        // Only the first entry with isTotalDiscount set is subtracted, and its total is used here
        // rather than its effectivePrice.
        discountPrices?.find { it.isTotalDiscount == true }?.price?.total?.let {
            totalPrice -= it
        }
        return totalPrice
    }

    /**
     * Like calculatePrice, but without delivery, cargo and total discount prices.
     */
    fun calculateSubTotal() : Double {
        return shoppingCartItems?.sumOf {
            var selectedAdtnlAndOldFurniturePrice = 0.0
            it.extraProducts.forEach { adtnlProduct ->
                selectedAdtnlAndOldFurniturePrice += adtnlProduct.price.effectivePrice * adtnlProduct.quantity
            }
            it.extraCards.forEach { card ->
                selectedAdtnlAndOldFurniturePrice += card.price.effectivePrice * card.quantity
            }

            ((it.product?.productPrice?.total ?: 0.0) * (it.product?.quantity ?: 0)) +
                    ((it.product?.productPrice?.dateBasedDiscountAmount
                        ?: 0.0) * (it.product?.quantity ?: 0)) +
                    selectedAdtnlAndOldFurniturePrice
        } ?: 0.0
    }

    fun getAdditionalProductsCount(productIndex : Int) : Int {
        // An index outside the list throws inside runCatching, and getOrNull turns that into 0,
        // just like a null list.
        return runCatching {
            shoppingCartItems?.get(productIndex)?.extraProducts?.size
        }.getOrNull() ?: 0
    }

    fun getAdditionalProductsPrice(productIndex: Int) : Double {
        // Uses the same effectivePrice times quantity sum as calculatePrice, but for one item
        // only. A bad index gives 0.0.
        return runCatching {
            var additionalProductsPrice = 0.0
            shoppingCartItems?.get(productIndex)?.extraProducts?.forEach {
                additionalProductsPrice += it.price.effectivePrice * it.quantity
            }

            additionalProductsPrice
        }.getOrNull() ?: 0.0
    }

    fun getCardsCount(productIndex: Int) : Int {
        return runCatching {
            shoppingCartItems?.get(productIndex)?.extraCards?.size ?: 0
        }.getOrNull() ?: 0
    }

    fun getCardsPrice(productIndex: Int): Double {
        return runCatching {
            var cardsPrice = 0.0
            shoppingCartItems?.get(productIndex)?.extraCards?.forEach {
                cardsPrice += it.price.effectivePrice * it.quantity
            }

            cardsPrice
        }.getOrNull() ?: 0.0
    }

    /**
     * True only if some item's product has isClap set to true; items without a product never
     * match.
     */
    fun isClap() : Boolean {
        return runCatching {
            shoppingCartItems?.find { it.product?.isClap == true } != null
        }.getOrNull() ?: false
    }

    fun updatedAdditionalProducts(adtnlProductsModel: AdditionalProductsModel?) {
        // Only the first item with a matching identifier is updated. Extras with quantity 0 or
        // less are dropped. A null model compares against null, so it empties the extras of an
        // item whose identifier is null.
        shoppingCartItems?.find { it.shoppingCartIdentifier == adtnlProductsModel?.shoppingCartItemIdentifier }?.let {
            it.extraProducts = adtnlProductsModel?.additionalProducts?.filter { it.quantity > 0 } ?: emptyList()
        }
    }

    fun getDiscountAmount() : Double {
         // Reads the single discountPrice, not the discountPrices list that calculatePrice uses.
         return discountPrice?.total ?: 0.0
    }

    fun getProductOldPrice(productIndex: Int) : Double {
        return runCatching {
            // Falls back to 0.0 when the old total is missing or the index is out of range.
            shoppingCartItems?.get(productIndex)?.product?.productPrice?.oldTotal
        }.getOrNull() ?: 0.0
    }

    fun getProductPrice(productIndex: Int) : Double {
        return runCatching {
            shoppingCartItems?.get(productIndex)?.product?.productPrice?.total
        }.getOrNull() ?: 0.0
    }

    fun getTotalCurrency() : String {
        // Returns an empty string when totalPrice is null.
        return totalPrice?.displayCurrency ?: ""
    }

    fun hasDecimal(): Boolean {
        return try {
            totalPrice?.isShowDecimalPart ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * False whenever totalPrice is null.
     */
    fun hasDot(): Boolean {
        return totalPrice?.isShowDot ?: false
    }
}
