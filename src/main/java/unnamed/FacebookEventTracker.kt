/*
 * Forwards app analytics calls to the Facebook App Events SDK, turning each overridden tracker
 * hook into one SDK call with a fixed event name, an optional value and a parameter bundle. All
 * logging goes through one per-instance AppEventsLogger created from the Application, except
 * login, which sets static user identity on AppEventsLogger itself. Gson is used only to serialize
 * product-code lists, and line items are packed into JSON arrays of id/quantity objects sent as
 * strings. Several hooks are skipped entirely when their price or rate argument is null.
 */
package unnamed

import android.app.Application
import androidx.core.os.bundleOf
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.util.Currency

class FacebookEventTracker(application: Application, private val gson: Gson) : AnalyticsTracker() {

    /**
     * Created once per tracker, so every event from this instance shares the same logger.
     */
    private val logger: AppEventsLogger = AppEventsLogger.newLogger(application)

    override fun sendProductView(
        productId: String?,
        productPrice: String?,
        productBrand: String?,
        selectedSize: String?,
        productRate: Double?,
        productAttribute: String?,
        listView: Boolean
    ) {
        // Nothing is logged when productRate is null; otherwise the rate becomes the event's value
        // sum.
        productRate?.let {
            logger.logEvent(
                AppEventsConstants.EVENT_NAME_VIEWED_CONTENT,
                productRate,
                bundleOf(
                    AppEventsConstants.EVENT_PARAM_CURRENCY to selectedSize,
                    AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to "product",
                    AppEventsConstants.EVENT_PARAM_CONTENT_ID to productId,
                    "product_category" to productBrand
                )
            )
        }
    }


    override fun trackSearch(searchTerm: String) {
        logger.logEvent(
            AppEventsConstants.EVENT_NAME_SEARCHED,
            bundleOf(
                AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to "product",
                AppEventsConstants.EVENT_PARAM_SEARCH_STRING to searchTerm
            )
        )

    }

    /**
     * The same registration event is logged on every call, because none of the arguments feed the
     * bundle.
     */
    override fun trackAccountState(accountId: String?, type: Int, flag: Boolean, isReDirectNotificationPage: Boolean) {
        logger.logEvent(
            AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION,
            bundleOf(
                AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD to "Register Form"
            )
        )
    }

    override fun trackCheckoutStep(
        productId: String?,
        productPrice: String?,
        productBrand: String?,
        selectedSize: String?,
        productRate: Double?
    ) {
        // Unlike sendProductView, this always logs and uses 0.0 as the value when productRate is
        // null.
        logger.logEvent(
            "Product Similar List Viewed",
            productRate ?: 0.0,
            bundleOf(
                AppEventsConstants.EVENT_PARAM_CURRENCY to selectedSize,
                AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to "product",
                AppEventsConstants.EVENT_PARAM_CONTENT_ID to productId,
                "product_category" to productBrand
            )
        )
    }

    override fun trackOrderEcommerce(
        orderId: String,
        productCodesList: List<String>,
        productNamesList: List<String>,
        productEcommerceCategoriesList: List<String>,
        itemCount: Int,
        discountAmount: Double,
        shippingPrice: Double,
        currencyCode: String,
        revenue: Double,
        hitTransactionParams: Map<String, String>,
        productGrossProfitList: ArrayList<Double>,
        productQuantitiesList: ArrayList<Int>,
        displayCurrencyCode: String,
        totalSum: Double,
        ecommTotalCurrencyCode: String,
        baseTotalPrice: Double,
        totalItemPrice: Double,
        paymentType: String
    ) {
        // Pairs codes and quantities by position, so the code list drives the length. For codes
        // ["A","B"] with quantities [2], the second item gets a JSON null quantity, because
        // elementAtOrNull returns null past the end.
        val productList = JsonArray()
        productCodesList.forEachIndexed { index, s ->
            val item = JsonObject()
            item.addProperty("id", s)
            item.addProperty("quantity", productQuantitiesList.elementAtOrNull(index))
            productList.add(item)
        }
        // The purchase amount is totalSum in ecommTotalCurrencyCode; Currency.getInstance throws
        // IllegalArgumentException for a code that is not ISO 4217, and in that case nothing is
        // logged.
        logger.logPurchase(
            BigDecimal.valueOf(totalSum),
            Currency.getInstance(ecommTotalCurrencyCode),
            bundleOf(
                AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to "product",
                AppEventsConstants.EVENT_PARAM_CONTENT to productList.toString(),
                "Payment_Type" to paymentType
            )
        )
    }

    override fun trackAccountLogin(
        accountId: String,
        accountName: String,
        accountEmail: String,
        phoneNumber: String?
    ) {
        // Both stay null for an empty name, and setUserData then receives no name fields.
        var firstName: String? = null
        var lastName: String? = null
        if (accountName.isNotEmpty()) {
            // The trim drops leading and trailing spaces and control characters, then the name is
            // split on single spaces. "A B C" gives first "A" and last "B", with "C" dropped; "A
            // B" splits into ["A","","B"], so lastName is the empty string; "A" leaves lastName
            // null.
            accountName.trim { it <= ' ' }.split(" ".toRegex()).toTypedArray().let {
                firstName = it.elementAtOrNull(0)
                lastName = it.elementAtOrNull(1)
            }
        }
        // Both calls are static, so the user id and hashed user data apply to all AppEventsLogger
        // instances in the process, not just this tracker's logger.
        AppEventsLogger.setUserID(accountId)
        AppEventsLogger.setUserData(
            email = accountEmail,
            firstName = firstName,
            lastName = lastName,
            phone = phoneNumber,
            gender = null,
            dateOfBirth = null,
            city = null,
            state = null,
            zip = null,
            country = null
        )
    }


    /**
     * Track basket state
     * */


    override fun trackTransaction(
        productCode: String?,
        categoryName: String?,
        productSku: String?,
        productAmount: Double?,
        discountPrice: Double?,
        currencyCode: String?,
        productQuantity: Int?
    ) {
        // The whole event is skipped when discountPrice is null; when present it is the value
        // logged for the added-to-cart event.
        discountPrice?.let {
            val productList = JsonArray()
            val product = JsonObject().also {
                it.addProperty("id", productCode)
                it.addProperty("quantity", productQuantity)
            }
            productList.add(product)
            logger.logEvent(
                AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
                discountPrice,
                bundleOf(
                    AppEventsConstants.EVENT_PARAM_CURRENCY to currencyCode,
                    AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to "product",
                    AppEventsConstants.EVENT_PARAM_CONTENT to productList.toString()
                )
            )
        }
    }



    /**
     *    Track order placed
     */



    override fun trackOrderPlaced(
        orderId: String,
        productCodesList: List<String>,
        productEcommerceCategoriesList: List<String>,
        orderGrandTotal: Double,
        orderShippingAmount: Double,
        currencyCode: String,
        orderItemsCount: Int,
        orderTaxAmount: Double,
        ecommTotalCurrencyCode: String,
        productNamesList: List<String>,
        productQuantitiesList: ArrayList<Int>,
        orderDiscountAmount: Double,
        orderSubtotal: Double
    ) {
        // The tax amount is the event value, and the product codes are serialized by Gson into one
        // JSON array string, e.g. ["P1","P2"] becomes the text ["P1","P2"].
        logger.logEvent(
            "Subscribe",
            orderTaxAmount,
            bundleOf(
                AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to "product",
                AppEventsConstants.EVENT_PARAM_CONTENT_ID to gson.toJson(productCodesList),
                AppEventsConstants.EVENT_PARAM_CURRENCY to ecommTotalCurrencyCode
            )
        )
    }

    override fun trackAddToBasket(
        productCode: String?,
        categoryName: String?,
        productSku: String?,
        currencyCode: String?,
        productPrice: Double?
    ) {
        // Skipped when productPrice is null; the price becomes the wishlist event's value.
        productPrice?.let {
            logger.logEvent(
                AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST,
                productPrice,
                bundleOf(
                    AppEventsConstants.EVENT_PARAM_CONTENT_ID to productCode,
                    AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to "product",
                    AppEventsConstants.EVENT_PARAM_CURRENCY to currencyCode
                )
            )
        }
    }

}
