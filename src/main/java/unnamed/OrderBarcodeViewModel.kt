/*
 * Asks the Api for the barcode of an order, identified by its token, and posts it to barcode.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.OrderBarcode

class OrderBarcodeViewModel(
    private val api: Api
) : CoreViewModel() {

    private val barcodeLiveData = MutableLiveData<OrderBarcode?>()
    val barcode: LiveData<OrderBarcode?>
        get() = barcodeLiveData


    fun fetchOrderBarcode(orderToken: String) {
        launchAsync(true) {
            (api.checkoutOrderBarcode(orderToken).await())?.data?.apply {
                barcodeLiveData.postValue(this)
            }
        }
    }
}
