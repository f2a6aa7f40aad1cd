package unnamed

import com.seltavel.codex.models.ShoppingCartItemProduct

/**
 * The product of a basket line as the properties of a Segment e-commerce event (product_id, sku,
 * name, category, price, quantity, currency, url, image_url); missing values stay null.
 */
fun toProductProperties(product: ShoppingCartItemProduct, currencyCode: String?): Map<String, Any?> =
    linkedMapOf(
        "product_id" to product.getProductCode(),
        "sku" to product.getVariantCode(),
        "name" to product.getProductName(),
        "category" to product.getProductCategory(),
        "price" to product.getProductPrice()?.getCurrentValue(),
        "quantity" to product.getQuantity(),
        "currency" to (currencyCode ?: product.getProductPrice()?.getCurrencyCode()),
        "url" to product.getProductLink(),
        "image_url" to product.getImage()
    )
