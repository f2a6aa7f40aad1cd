/*
 * Sends the app's analytics events to Firebase Analytics through the AnalyticsTracker overrides.
 * Each override maps its arguments to an event name and a parameter Bundle, and the private
 * logEvent slugifies the name before logging. The file-level toBundle turns key/value pairs into a
 * Bundle, and the companion's buildItemBundle builds the per-item bundles that several events nest
 * under "items". The FirebaseAnalytics instance is fetched, with collection switched on, once when
 * the sender is constructed and is then used by every call.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsEventSender(application: Application) : AnalyticsTracker(){

    /**
     * Built in the property initializer, so collection is already enabled before any tracking
     * method can run.
     */
    val analytics: FirebaseAnalytics = initAnalytics(application)

    @SuppressLint("MissingPermission")
    private fun initAnalytics(application: Application): FirebaseAnalytics{
        return FirebaseAnalytics.getInstance(application).apply {
            setAnalyticsCollectionEnabled(true)
        }
    }

    private fun  logEvent(eventName: String,bundle: Bundle? = null){
        // Every event name is slugified here, including library constants and names passed in by
        // callers, so mixed-case names reach Firebase lower-cased and underscored.
        analytics.logEvent(eventName.toAsciiSlug(),bundle)
    }
    override fun trackTransaction(
        itemId: String?,
        itemName: String?,
        itemCategory: String?,
        price: Double?,
        value: Double?,
        currency: String?,
        quantity: Int?
    ) {

        // buildItemBundle returns a single Bundle, not an array or collection, so toBundle's else
        // branch stores "items" as a nested Bundle rather than a parcelable list; price is not
        // sent.
        logEvent("add_to_cart",toBundle("items" to buildItemBundle(itemId,itemName,itemCategory,quantity),"value" to value,"currency" to currency))
    }

    override fun trackBundles(listName: String?, bundles: Array<out Bundle>?) {

        // An array whose elements are all Bundles becomes a parcelable list, and an empty array
        // gives an empty list. A null array leaves "items" out. listName is not sent.
        logEvent("view_item_list",toBundle("items" to bundles))
    }

    override fun trackAccountState(
        accountId: String?,
        state: Int,
        isJoint: Boolean,
        success: Boolean
    ) {

        // Logs the same fixed event and method whatever the arguments are.
        logEvent("sign_up",toBundle("method" to "email"))
    }

    override fun trackCustomEvent(
        event: String,
        items: Array<out Bundle>?,
        value: Double?,
        currency: String?
    ) {
        // The caller's event name is slugified by logEvent, so "Order Done" is logged as
        // "order_done".
        logEvent(event,toBundle("items" to items,"value" to value,"currency" to currency))
    }

    override fun trackCustomerIdentity(
        customerIdentifier: String,
        isNoPassword: Boolean,
        isAgentOrStanding: Boolean
    ) {
      // isNoPassword is checked first, so it decides the method when both flags are true; only
      // when both are false is "email" used.
      logEvent("login",toBundle("method" to (if(isNoPassword) "facebook" else if(isAgentOrStanding) "google" else "email")))
    }
    override fun trackFirstOpen(){
        // The slug rule turns this name into "addtocarttest".
        logEvent("AddToCartTest")
    }

    override fun trackScreenView(
        screenName: String,
        activity: Activity?,
        category: String?,
        label: String?,
        action: String?,
        sku: String?,
        title: String?
    ) {

        // The screen name is slugified like an event name; a null activity gives an empty
        // screen_class instead of leaving the key out.
        logEvent("screen_view",toBundle("screen_name" to screenName.toAsciiSlug(),"screen_class" to (activity?.javaClass?.name?:"")))
    }

    override fun trackOrderPlaced(
        orderId: String,
        productCodesList: List<String>,
        productEcommerceCategoriesList: List<String>,
        orderValue: Double,
        shipping: Double,
        currencyCode: String,
        totalItems: Int,
        tax: Double,
        ecommTotalCurrencyCode: String,
        productNamesList: List<String>,
        productQuantitiesList: ArrayList<Int>,
        discount: Double,
        ecommTotalValue: Double
    ) {
    }

    override fun trackSearch(searchTerm: String) {
        logEvent("search",toBundle("search_term" to searchTerm))
    }

    override fun trackProductCategoryView(productCode: String, branchId: String, productCategory: String) {

        // Only productCode is sent; branchId and productCategory are not used.
        logEvent(FirebaseAnalytics.Event.SHARE,toBundle("item_id" to productCode))
    }

    override fun trackReview(
        amountOfDaysAfterPurchase: String,
        branchId: String,
        categoryName: String,
        star: Int,
        sku: Double?,
        label: String?
    ) {
        // Passes star, sku and label as order id, value and currency, so a review is logged as a
        // "refund" event.
        trackPurchaseValue(star,sku,label)
    }

    override fun trackCheckoutStep(
        step: String?,
        option: String?,
        value: String?,
        cheapCamelCase: String?,
        price: Double?
    ) {

        logEvent("Product Similar List Viewed",toBundle("item_id" to step,"item_name" to option,"item_category" to value,"value" to price,"currency" to cheapCamelCase))
    }

    override fun trackPurchase(
        id: String?,
        name: String?,
        category: String?,
        price: Double?,
        value: Double?,
        currency: String?,
        quantity: Int?
    ) {
        // Currency and quantity are fixed whatever the arguments say, and a null value is sent as
        // 0.0 rather than left out.
        logEvent("market_add_to_cart",toBundle("code" to id.orEmpty(),"value" to (value?:0.0),"name" to name.orEmpty(),"currency" to "TRY","quantity" to 1))
    }

    override fun trackAddToBasket(
        itemId: String?,
        itemName: String?,
        itemCategory: String?,
        currency: String?,
        value: Double?
    ) {
        logEvent("add_to_wishlist",toBundle("items" to buildItemBundle(itemId,itemName,itemCategory),"value" to value,"currency" to currency))
    }

    override fun trackPurchaseValue(orderId: Int?, orderValue: Double?, currencyCode: String?) {

        // The Int order id goes through bundleOf, so it is stored as an Int, not a String.
        logEvent("refund",toBundle("transaction_id" to orderId,"value" to orderValue,"currency" to currencyCode))
    }

    override fun sendProductView(
        itemId: String?,
        itemName: String?,
        itemCategory: String?,
        currency: String?,
        value: Double?,
        brandName: String?,
        flag: Boolean
    ) {
        logEvent("view_item",toBundle("items" to buildItemBundle(itemId,itemName,itemCategory),"value" to value,"currency" to currency))
    }

    override fun trackOrderEcommerce(
        orderId: String,
        productCodesList: List<String>,
        productNamesList: List<String>,
        productEcommerceCategoriesList: List<String>,
        orderedItemCount: Int,
        transactionVolume: Double,
        transactionShipping: Double,
        currencyCode: String,
        transactionDiscount: Double,
        hitTransactionParams: Map<String, String>,
        productGrossProfitList: ArrayList<Double>,
        productQuantitiesList: ArrayList<Int>,
        displayCurrencyCode: String,
        newBop: Double,
        ecommTotalCurrencyCode: String,
        transactionValue: Double,
        transactionBudgetId: Double,
        paymentType: String
    ) {
        // Items are paired by index with the name, category and quantity lists; getOrNull means a
        // shorter list only leaves fields out. With codes [A, B] and names [n1], the second bundle
        // has only item_id, and entries past the end of productCodesList are ignored.
        val itemBundles = productCodesList.mapIndexed { index, code -> buildItemBundle(code,productNamesList.getOrNull(index),productEcommerceCategoriesList.getOrNull(index),productQuantitiesList.getOrNull(index)) }
        // Only transactionVolume is sent as the value; the other totals and the maps are not used.
        logEvent("purchase",toBundle("transaction_id" to orderId,"items" to itemBundles,"value" to transactionVolume,"currency" to currencyCode))
    }
    companion object{
        /**
         * Builds an item Bundle with optional parameters.
         */
        fun buildItemBundle(
            itemId: String?,
            name: String?,
            category: String? = null,
            quantity: Int? = null
        ): Bundle {
            // Null arguments leave their key out instead of storing null.
            val bundle = Bundle()
            if (itemId != null) bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            if (name != null) bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
            if (category != null) bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
            if (quantity != null) bundle.putInt(FirebaseAnalytics.Param.QUANTITY, quantity)
            return bundle
        }

        /**
         * Builds a Bundle array from generic objects.
         */
        fun <T> buildItemBundles(
            items: List<T>?,
            idSelector: (T.() -> String?)?,
            nameSelector: (T.() -> String?)?,
            categorySelector: (T.() -> String?)? = null,
            quantitySelector: (T.() -> Int?)? = null
        ): Array<Bundle> {
            // A null list gives an empty array; a null selector leaves that field out of every
            // bundle.
            val bundles = mutableListOf<Bundle>()
            items?.forEach { item ->
                val itemId = idSelector?.invoke(item)
                val itemName = nameSelector?.invoke(item)
                val itemCategory = categorySelector?.invoke(item)
                val itemQuantity = quantitySelector?.invoke(item)
                bundles.add(buildItemBundle(itemId, itemName, itemCategory, itemQuantity))
            }
            return bundles.toTypedArray()
        }
    }
}

/**
 * The event parameters as a bundle. Null values are left out; lists and arrays of bundles become
 * parcelable lists, as Firebase expects its "items"; any other value goes through bundleOf.
 */
private fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = Bundle().apply {
    for ((key, value) in pairs) {
        when (value) {
            // Skipping nulls leaves the key absent, so readers see a missing parameter and not a
            // null entry.
            null -> Unit
            is Array<*> -> if (value.all { it is Bundle }) putParcelableArrayList(key, ArrayList(value.map { it as Bundle })) else putAll(androidx.core.os.bundleOf(key to value))
            is Collection<*> -> if (value.all { it is Bundle }) putParcelableArrayList(key, ArrayList(value.map { it as Bundle })) else putAll(androidx.core.os.bundleOf(key to value))
            else -> putAll(androidx.core.os.bundleOf(key to value))
        }
    }
}

/**
 * The name in the form Firebase accepts: accents dropped, letters and digits kept in lower case,
 * every other run of characters one underscore, at most 40 characters. "Product Similar List
 * Viewed" gives "product_similar_list_viewed".
 */
private fun String.toAsciiSlug(): String {
    // NFD splits accented letters into a base letter plus combining marks, which the regex then
    // removes; the dotless ı has no decomposition, so it is mapped by hand. Locale.ROOT keeps
    // lower-casing the same on every device locale.
    val plain = java.text.Normalizer.normalize(this, java.text.Normalizer.Form.NFD)
        .replace(Regex("\\p{M}+"), "")
        .replace('ı', 'i')
        .lowercase(java.util.Locale.ROOT)
    // Trimming after the replace drops separators at either end, so "  Süper Ürün!" gives
    // "super_urun". The cut to 40 happens after trimming, so a long name can still end in an
    // underscore.
    return plain.replace(Regex("[^a-z0-9]+"), "_").trim('_').take(40)
}
