/*
 * Applies a discount code to the cart and loads gift checks, publishing the results through two
 * LiveData fields. After a discount response, the cart goes to OrderStepHelper and its identifier
 * is saved as the basket token. When a token is present, the wallet payment setting is fetched
 * first, so cartData observers see the cart only after that setting is stored.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.CustomerCampaignsResponse
import com.seltavel.codex.models.GiftCheck
import com.seltavel.codex.models.ShoppingCartViewModel

class DiscountViewModel(
    var api: Api,
    private val spHelper: CountryAndLanguagePreferences
) : CoreViewModel() {

    val giftChecks = MutableLiveData<List<GiftCheck>>()
    val cartData = MutableLiveData<ShoppingCartViewModel>()

    fun applyDiscount(
        discount: String,
        phone: String,
        forceDiscount: Boolean = false
    ) {
        val service = api.checkoutApplyDiscountPost(1, discount, phone, forceDiscount)

        service.call(
            showLoading = true
        ) { response: ShoppingCartViewModel ->

            OrderStepHelper.setCartDetail(response.shoppingCart)
            spHelper.setBasketToken(response.shoppingCart?.shoppingCartIdentifier)
            // Without a token, the cart is posted at once and the wallet request is skipped.
            if (spHelper.hasToken()) {
                checkShowPaymentType(response)
            } else {
                cartData.postValue(response)
            }
        }
    }


    // Refreshes the wallet payment info before publishing the cart
    private fun checkShowPaymentType(response: ShoppingCartViewModel) {
        launchAsync(showLoading = true) {
            // If this await throws, the block stops before postValue, so cartData is not updated
            // here.
            val resp = api.getShowWalletPayment(0).await()

            OrderStepHelper.setWalletPayment(resp.data)
            cartData.postValue(response)
        }
    }


    fun loadGiftChecks() {
        val service = api.customerCustomerCampaignsGet("1")
        service.call(showLoading = true) { response: CustomerCampaignsResponse ->
            giftChecks.postValue(response.giftChecks)
        }
    }

}
