@file:JvmName("SegmentCartKt")

package unnamed

import com.seltavel.codex.models.ShoppingCartDetailViewModel
import com.seltavel.codex.models.ShoppingCartItemProduct

/**
 * A basket as the properties of a Segment cart event (cart_id, value, currency, shipping, tax,
 * category, ...), read from the cart's segment data and totals; missing values stay null.
 */
fun cartProperties(cart: ShoppingCartDetailViewModel): Map<String, Any?> {
    val segment = cart.segment
    return linkedMapOf(
        "cart_id" to cart.guid,
        "value" to (segment?.sum ?: cart.totalPrice?.total),
        "subtotal" to segment?.subTotal,
        "shipping" to segment?.shippingCost,
        "tax" to segment?.tax,
        "currency" to (cart.workingCountryCurrencyCode ?: cart.totalPrice?.currencyCode),
        "category" to segment?.category0,
        "receiver_region" to segment?.receiverRegion,
        "is_message_card_included" to segment?.isMessageCardIncluded,
        "is_sender_receiver_same" to segment?.isSenderReceiverSame
    )
}

/**
 * Every product line of the basket (see [toProductProperties]), in basket order; lines without a
 * product are left out.
 */
fun cartProducts(cart: ShoppingCartDetailViewModel): List<Map<String, Any?>> =
    cart.shoppingCartItems.orEmpty().mapNotNull { item ->
        item.product?.let { toProductProperties(it, cart.workingCountryCurrencyCode) }
    }

/**
 * One product as the properties of a Segment product event, in the given currency.
 */
fun productProperties(product: ShoppingCartItemProduct, currencyCode: String): Map<String, Any?> =
    toProductProperties(product, currencyCode)

fun ShoppingCartDetailViewModel.toSegmentCart(): Map<String, Any?> = cartProperties(this)

fun ShoppingCartDetailViewModel.toSegmentProducts(): List<Map<String, Any?>> = cartProducts(this)
