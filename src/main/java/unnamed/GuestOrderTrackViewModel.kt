/*
 * Lets a guest look up an order by customer info and order number, and tracks whether IVR contact
 * is active. Building the view model subscribes to the general settings to fill ivrActive.
 * trackOrder runs the guest order request, resolves the order code type, and lets
 * orderVerificationStrategy handle verification. The order reaches observers only when the
 * strategy declines it.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.model.GeneralSettingsModel
import com.rallemex.rallemex.network.usecases.order.OrderGuestUseCase
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toLiveData
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import com.seltavel.codex.models.AnalyticsIvrPage
import com.seltavel.codex.models.OrderCodeType
import com.seltavel.codex.models.order.OrdersModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GuestOrderTrackViewModel(
    private val orderGuestUseCase: OrderGuestUseCase,
    private val appBehaviour: AppBehaviour,
    private val analyticsManager: AnalyticsHub,
    val orderVerificationStrategy: OrderVerificationStrategy,
) : CSViewModel() {

    private val ordersData = MutableLiveData<OrdersModel>()
    val orders: LiveData<OrdersModel> = ordersData.toSingleEvent()

    private val ivrActiveData = MutableLiveData<Boolean>()
    val ivrActive: LiveData<Boolean> = ivrActiveData.toLiveData()

    init {
        loadIvrStatus()
    }

    /**
     * A null contactStatus or a null isIvrActive counts as inactive.
     */
    private fun mapIvrActive(settings: GeneralSettingsModel): Boolean {
        return settings.contactStatus?.isIvrActive ?: false
    }

    fun trackOrder(customerInfo: String, orderNo: String) {
        attach(orderGuestUseCase.execute(OrderGuestUseCase.Request(customerInfo, orderNo)) {
            onOrdersLoaded(it)
        })
    }

    fun trackIvrPage() {
        analyticsManager.trackIvrPage(AnalyticsIvrPage.GuestOrderTrack)
    }

    private fun onOrdersLoaded(model: OrdersModel) {
        val verification = model.customerVerify
        // A missing customerVerify gives the strategy an empty code rather than null.
        val code = verification?.encryptedOrderCode.orEmpty()
        // If model.orderCodeType matches no OrderCodeType, the method returns here. Then neither
        // the strategy nor the orders observers see this model.
        val orderCodeType = EnumUtils.findByValue(OrderCodeType.values(), model.orderCodeType) ?: return

        // The order is only published when the strategy does not take over verification
        if (orderVerificationStrategy.handleVerification(verification, code, orderCodeType)) return
        ordersData.setThreadingValue(model)
    }

    fun loadIvrStatus() {
        // Settings are read on the io scheduler, and each emission is mapped and delivered on the
        // main thread into ivrActiveData. Calling this again passes another subscription to
        // attach.
        attach(
            appBehaviour.generalSettings
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { mapIvrActive(it) }
                .subscribe { ivrActiveData.setThreadingValue(it) }
        )
    }
}
