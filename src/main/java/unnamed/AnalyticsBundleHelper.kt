package unnamed

import android.os.Bundle

/**
 * Builds the item list of an e-commerce analytics event (view_cart, remove_from_cart,
 * begin_checkout ...): one Bundle per item with the standard keys item_id, item_name,
 * item_category and quantity. A value a selector gives as null is left out of its Bundle.
 */
object AnalyticsBundleHelper {

    const val ITEM_ID = "item_id"
    const val ITEM_NAME = "item_name"
    const val ITEM_CATEGORY = "item_category"
    const val QUANTITY = "quantity"

    /**
     * A null list gives an empty array.
     */
    @JvmStatic
    fun <T> buildItemBundles(
        items: List<T>?,
        itemIdSelector: (T) -> String?,
        nameSelector: (T) -> String?,
        categorySelector: (T) -> String? = { null },
        quantitySelector: (T) -> Int? = { null }
    ): Array<Bundle> = items.orEmpty().map { item ->
        Bundle().apply {
            itemIdSelector(item)?.let { putString(ITEM_ID, it) }
            nameSelector(item)?.let { putString(ITEM_NAME, it) }
            categorySelector(item)?.let { putString(ITEM_CATEGORY, it) }
            quantitySelector(item)?.let { putLong(QUANTITY, it.toLong()) }
        }
    }.toTypedArray()
}
