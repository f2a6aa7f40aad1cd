package unnamed

import com.seltavel.codex.models.ProductViewModel

/**
 * Products loaded for one clicked product of a list: [position] is the clicked row's position and
 * [page] the listing page it was on, so the list can place them right after that row.
 */
data class ProductsResult(
    val position: Int,
    val page: Int,
    val products: List<ProductViewModel>?
)
