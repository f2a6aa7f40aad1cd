package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import com.rallemex.rallemex.ui.order.security.OrderVerification
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.CustomerVerify
import com.seltavel.codex.models.OrderCodeType
import com.seltavel.codex.models.OrderPageCustomerVerifyType
import java.lang.ref.WeakReference

/**
 * Decides from an order response's [CustomerVerify] whether the order screen may show the order
 * or must first send the customer through phone verification (the orderVerification screen).
 * When the customer has been verified, [onVerified] tells the registered screens to load again.
 */
class OrderVerificationStrategy {

    private val verificationRequests = MutableLiveData<OrderVerification>()

    /**
     * Verification requests that could not be opened from a registered fragment. The hosting
     * screen observes it and opens the verification screen.
     */
    val verificationRequest: LiveData<OrderVerification> = verificationRequests.toSingleEvent()

    // Counts successful verifications, so each observer can tell a new one from one it has seen.
    private val verifiedCount = MutableLiveData(0)

    /**
     * Fires once each time verification succeeds.
     */
    val verificationEvent = VerificationEvent(verifiedCount)

    // The last fragment registered through addOnRefresh, used to open the verification screen.
    private var host: WeakReference<Fragment>? = null

    /**
     * True when the order must not be shown yet. Verified customers, an unknown type and a
     * missing [customerVerify] need no verification.
     */
    fun isVerificationRequired(customerVerify: CustomerVerify?, orderCode: String, orderCodeType: OrderCodeType): Boolean {
        val verify = customerVerify ?: return false
        return when (verify.type) {
            OrderPageCustomerVerifyType.Verified, OrderPageCustomerVerifyType.Unknown -> false
            // Strangers, unverified guests and outdated apps are all sent to the verification
            // screen, which shows the server's title and message for the type.
            else -> {
                requestVerification(OrderVerification(verify, orderCodeType, orderCode))
                true
            }
        }
    }

    /**
     * Used by the guest order tracking: true when verification takes over and the result must
     * not be published.
     */
    fun handleVerification(customerVerify: CustomerVerify?, orderCode: String, orderCodeType: OrderCodeType): Boolean =
        isVerificationRequired(customerVerify, orderCode, orderCodeType)

    /**
     * Used by the order detail: true while verification runs and the content stays hidden.
     */
    fun startVerification(customerVerify: CustomerVerify?, orderCode: String, orderCodeType: OrderCodeType): Boolean =
        isVerificationRequired(customerVerify, orderCode, orderCodeType)

    /**
     * Runs [onRefresh] each time verification succeeds while [owner] is active. A fragment owner
     * also becomes the screen the verification is opened from.
     */
    fun addOnRefresh(owner: LifecycleOwner, onRefresh: () -> Unit) {
        if (owner is Fragment) host = WeakReference(owner)
        verificationEvent.observe(owner, onRefresh)
    }

    /**
     * Called by the verification screen when the phone check succeeded.
     */
    fun onVerified() {
        verifiedCount.setThreadingValue((verifiedCount.value ?: 0) + 1)
    }

    private fun requestVerification(verification: OrderVerification) {
        val fragment = host?.get()
        if (fragment != null && fragment.isAdded) {
            val navController = NavHostFragment.findNavController(fragment)
            // Opened only when the navigation graph knows the action; otherwise the request goes
            // to the observers of verificationRequest.
            val known = navController.currentDestination?.getAction(R.id.action_global_orderVerification) != null
            if (known) {
                navController.navigate(GlobalDirections.ActionGlobalOrderVerification(verification))
                return
            }
        }
        verificationRequests.setThreadingValue(verification)
    }

    /**
     * A stream of "verified" signals observed with a plain callback.
     */
    class VerificationEvent(private val count: LiveData<Int>) {

        /**
         * Verifications that happened before this call are not delivered again.
         */
        fun observe(owner: LifecycleOwner, onVerified: () -> Unit) {
            var seen = count.value ?: 0
            count.observe(owner) { value ->
                if (value != null && value > seen) {
                    seen = value
                    onVerified()
                }
            }
        }
    }
}
