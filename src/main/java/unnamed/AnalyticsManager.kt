package unnamed

import android.util.Log

/**
 * The screens' and use cases' analytics events. No analytics service is connected here: each event
 * is written to the device log (tag "Analytics") with its values, and the signed-in customer set
 * by a login is written with the events that follow it.
 */
class AnalyticsManager {

    private var customerIdentifier: String? = null

    /** Set when the app was opened from a push notification (setNotificationOpened). */
    var isNotificationOpened: Boolean = false
        set(value) {
            field = value
            if (value) event("notification_opened")
        }

    /** Set when the app was opened from a favourite product push (setFavoriteProductPushOpened). */
    var isFavoriteProductPushOpened: Boolean = false
        set(value) {
            field = value
            if (value) event("favorite_product_push_opened")
        }

    private fun event(name: String, vararg values: Any?) {
        Log.d(TAG, "$name(customer=$customerIdentifier) ${values.joinToString()}")
    }

    fun dispatchNavigation(
        customerIdentifier: String?,
        isFacebookUsed: Boolean = false,
        isGoogleUsed: Boolean = false
    ) {
        this.customerIdentifier = customerIdentifier
        event("sign_up", isFacebookUsed, isGoogleUsed)
    }

    fun trackLogin(customerIdentifier: String?, isFacebookUsed: Boolean, isGoogleUsed: Boolean) {
        this.customerIdentifier = customerIdentifier
        event("login", isFacebookUsed, isGoogleUsed)
    }

    fun onSuccessLogin(customerId: String?) {
        customerIdentifier = customerId
        event("login")
    }

    fun clearUser() {
        event("logout")
        customerIdentifier = null
    }

    fun trackUpdatedFields(vararg fields: Any?) = event("updated_fields", *fields)

    fun trackScreen(vararg values: Any?) = event("screen_view", *values)

    fun trackEvent(vararg values: Any?) = event("event", *values)

    fun sendEvent(vararg values: Any?) = event("event", *values)

    fun logEvent(vararg values: Any?) = event("log_event", *values)

    fun trackIvrPage(vararg values: Any?) = event("ivr_page", *values)

    fun trackAmount(vararg values: Any?) = event("refund_amount", *values)

    fun trackPostSale(vararg values: Any?) = event("post_sale", *values)

    fun sendProductClick(vararg values: Any?) = event("product_click", *values)

    fun sendCommentEvent(vararg values: Any?) = event("comment", *values)

    fun trackProductShare(vararg values: Any?) = event("product_share", *values)

    fun trackProductSelection(vararg values: Any?) = event("product_selection", *values)

    fun sendOrderCompleted(vararg values: Any?) = event("order_completed", *values)

    fun sendPurchase(vararg values: Any?) = event("purchase", *values)

    fun sendFirstOrder(vararg values: Any?) = event("first_order", *values)

    fun sendMobileAppFirstOrder(vararg values: Any?) = event("mobile_app_first_order", *values)

    fun sendFirstVarVarOrder(vararg values: Any?) = event("first_varvar_order", *values)

    fun sendAdsPurchase(vararg values: Any?) = event("ads_purchase", *values)

    private companion object {
        const val TAG = "Analytics"
    }
}
