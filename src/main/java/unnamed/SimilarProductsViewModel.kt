/*
 * Loads similar products and comments for one product, tags each product for display and tracking,
 * and publishes the products and reviews as one pair.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.network.usecases.products.SimilarProductsAndCommentsGetUseCase
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import com.seltavel.codex.models.ProductViewModel
import com.seltavel.codex.models.ReviewsModel

class SimilarProductsViewModel(
    private val similarProductsAndCommentsGetUseCase: SimilarProductsAndCommentsGetUseCase
) : CSViewModel() {
    private val similarProductsResult = MutableLiveData<Pair<List<ProductViewModel>, List<ReviewsModel>>>()
    val similarProductsLiveData: LiveData<Pair<List<ProductViewModel>, List<ReviewsModel>>> = similarProductsResult.toSingleEvent()

    /**
     * The count argument is sent as productGroupId, while the numbers of similar products and
     * comments are fixed at 6 and 5. A missing region list is sent as empty.
     */
    fun loadSimilarProducts(productId: Int, variantCode: String, count: Int) {
        similarProductsAndCommentsGetUseCase
            .execute(
                SimilarProductsAndCommentsGetUseCase.Request(
                    productId = productId,
                    variantCode = variantCode,
                    productGroupId = count,
                    regionList = OrderStepHelper.getRegionIdList().orEmpty(),
                    isCS = false,
                    similarProductCount = 6,
                    commentCount = 5
                )
            ) { result ->
                markSimilarProducts(result.first)
                // The products are marked in place before publishing, so observers receive them
                // already tagged.
                similarProductsResult.setThreadingValue(result)
            }
            .also { attach(it) }
    }


    private fun markSimilarProducts(similarProductViewModel: List<ProductViewModel>) {
        // Favourite flags reflect favoriteCodes as it stands when the response arrives.
        val productsSet = FavoritesHolder.getInstance().favoriteCodes
        similarProductViewModel.forEachIndexed { index, model ->
            model.favorite = model.code in productsSet
            model.widgetName = "ProductDetail-SimilarToLastVisitProducts"
            // Positions are 1-based, so the first product gets widgetSequence 1 and the third gets
            // 3.
            model.widgetSequence = index + 1
        }
    }

}
