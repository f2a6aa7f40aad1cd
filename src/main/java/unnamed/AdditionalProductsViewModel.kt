/*
 * Sends the user's chosen extra products for a cart item, loads the list of extra products, and
 * cancels an applied discount. The post keeps only products with a nonzero quantity. On success it
 * stores the returned cart in OrderStepHelper and its identifier as the basket token. When
 * spHelper reports a token, it also loads the wallet payment before setting successLive. Discount
 * cancellation refreshes the cart and publishes its discount price to priceLive.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.AdditionalProductRequest
import com.seltavel.codex.models.AdditionalProductsModel
import com.seltavel.codex.models.AdditionalProductsRequest
import com.seltavel.codex.models.WalletShowPayment
import com.seltavel.codex.models.order.PriceViewModel

class AdditionalProductsViewModel(private var api: Api, private val spHelper: CountryAndLanguagePreferences) : CoreViewModel() {

    val priceLive = MutableLiveData<PriceViewModel?>()
    val additionalProductsLive = MutableLiveData<List<AdditionalProductsModel>?>()
    val successLive = MutableLiveData<Boolean>()

    /**
     * Products with quantity 0 are dropped: quantities 2, 0, 1 give two request entries. If every
     * quantity is 0, an empty list is still posted.
     */
    fun postAdditionalProducts(selectedAdditionalModel: AdditionalProductsModel) {
        val additionalProducts: MutableList<AdditionalProductRequest> = mutableListOf()
        selectedAdditionalModel.additionalProducts.forEach {
            if (it.quantity != 0) {
                val addProduct = AdditionalProductRequest()
                addProduct.setId(it.id)
                addProduct.setQuantity(it.quantity)
                additionalProducts.add(addProduct)
            }
        }

        val request = AdditionalProductsRequest()
        request.setAdditionalProducts(additionalProducts)
        request.setShoppingcartitemidentifier(selectedAdditionalModel.shoppingCartItemIdentifier)

        launchAsync(showLoading = true) {

            val response = api.checkoutAdditionalProductsPost(request).await()
            when (response.status) {
                ResultStatus.SUCCESS -> {
                    // A success with no data is only logged, so successLive is not set and
                    // observers get no signal.
                    if (response.data == null) {
                        AppLogger.log("Post additional product response")
                    } else {
                        OrderStepHelper.setCartDetail(response.data?.shoppingCart)
                        spHelper.setBasketToken(response.data?.shoppingCart?.shoppingCartIdentifier)
                        if (spHelper.hasToken()) {
                            // The wallet call is awaited before successLive is set, so observers
                            // see success only once OrderStepHelper holds the wallet data.
                            OrderStepHelper.setWalletPayment(api.getShowWalletPayment(0).await().data as WalletShowPayment?)
                            successLive.value = true
                        } else {
                            successLive.value = true
                        }
                    }
                }
                ResultStatus.ERROR -> {
                    // Only ERROR reaches showError; any other status is ignored without feedback.
                    response.error?.let { showError(it) }
                }
                else -> {
                }
            }
        }
    }

    fun cancelDiscount() {
        api.checkoutCancelDiscountPost(false).call(
            showLoading = true,
            response = { model ->
                if (model == null) {
                    AppLogger.log("Post cancel discount response")
                } else {
                    OrderStepHelper.setCartDetail(model.shoppingCart)
                    // priceLive becomes null when the response has no shopping cart.
                    priceLive.value = model.shoppingCart?.discountPrice
                }
            }
        )
    }

    fun fetchAdditionalProducts() {
        // The whole list in additionalProductsLive is replaced by the response's list, including
        // when that list is null.
        api.checkoutAdditionalProductsGet("1").call(
            showLoading = true,
            response = { model ->
                additionalProductsLive.value = model.additionalProductList
            }
        )
    }
}
