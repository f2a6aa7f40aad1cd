package unnamed

import com.seltavel.codex.models.ProductViewModel

/**
 * The products related to one product, shown as a row under the list item at [position].
 */
data class RelatedProductsSection(
    val position: Int,
    val products: List<ProductViewModel>
)
