package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.CouponModel

/**
 * The coupons applied to the current shopping cart, for the applied-coupons sheet of the basket.
 * Product and category coupons of the shop are asked for too, as the basket does.
 */
class CouponsAppliedViewModel(private val api: Api) : CoreViewModel() {

    private val couponsData = MutableLiveData<List<CouponModel>>()
    val coupons: LiveData<List<CouponModel>> = couponsData

    fun loadCoupons() {
        api.getShoppingCartCoupons(true).call(showLoading = true) {
            // A cart without coupons gives an empty list, never null.
            couponsData.value = it.coupons.orEmpty()
        }
    }
}
