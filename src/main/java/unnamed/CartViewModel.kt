package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.seltavel.codex.apis.Api

/**
 * Follows product clicks on a listing: for each clicked product it loads the products shown
 * together with it (the product-view widget) and hands them on through [products], tagged with the
 * clicked row's position and page.
 */
class CartViewModel(private val api: Api) : CoreViewModel() {

    private val productsData = MutableLiveData<ProductsResult>()

    val products: LiveData<ProductsResult> get() = productsData

    /**
     * The product code is sent as the variant code; no product group narrows the request. Errors
     * are dropped, so a failed load simply adds nothing.
     */
    fun onProductClicked(productCode: String, position: Int, page: Int) {
        if (productCode.isEmpty()) return
        api.productProductViewWidgetGetCh(productCode, null).call(suppressError = true) { result ->
            productsData.postValue(ProductsResult(position, page, result.relatedProducts))
        }
    }
}
