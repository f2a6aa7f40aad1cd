/*
 * Provides a static facade for an analytics and recommendation SDK: the app calls init once, then
 * reports user events and asks for product widgets. init loads saved state from a private
 * SharedPreferences file. It builds a JsonMapper, which turns call arguments into request bodies,
 * and an HttpClient, which sends those bodies, and only then sets the initialized flag. The other
 * calls check that flag first, mostly through runInitialization, so calls made before init
 * completes do nothing. The recently viewed products list and the customer identifier are shared
 * state, held in memory and mirrored to SharedPreferences. Widget results come back through
 * AniResponse callbacks or through Observable wrappers that emit one list per subscription.
 */
package com.seltavel.ani

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import com.rallemex.rallemex.changeendpoint.EndpointSetting
import com.seltavel.ani.models.EntryModel
import com.seltavel.ani.models.ProductModel
import com.seltavel.ani.models.RuleModel
import com.seltavel.ani.models.SeenProduct
import io.reactivex.Observable

/**
 * Serves only as a namespace: all state and behaviour live in the companion object, so callers use
 * Ani.init, Ani.productViewEvent and the like without creating an instance.
 */
class Ani {
    /**
     * The SDK's outside hosts; init records the one given (Sandbox when none is) but no request goes
     * to them: HttpClient sends every request to /ani/ on the host of the app's endpoint setting.
     */
    enum class EndPoint(val url: String) {
        Sandbox("https://iw8ih3iq60.execute-api.eu-west-1.amazonaws.com/similarproductcollector/"),
        Production("https://etwoikg3z4.execute-api.eu-west-1.amazonaws.com/ProdAni/")
    }

    /**
     * init passes the chosen level on to AniLog.logLevel; every init overload uses None when the
     * caller gives no level.
     */
    enum class LogLevel {
        None,
        Error,
        Info,
        Verbose
    }

    enum class Event {
        LoginEvent,
        LogoutEvent,
        ProductViewEvent,
        CartEvent,
        PurchaseEvent,
        ProductSeenEvent,
        ProductClickEvent
    }

    enum class Widget {
        LastVisitProducts,
        SimilarToLastVisitProducts,
        SimilarProducts
    }

    /**
     * Passed unchanged to the mapper by the view, seen and detail-seen events; None is the default
     * whenever a caller omits it.
     */
    enum class SourceType {
        None,
        List,
        Search,
        ProductDetail
    }

    /**
     * Entry names are used as keys in the "ANI" SharedPreferences file, so renaming an entry makes
     * init stop finding values saved under the old key.
     */
    enum class LookUpKey {
        ANI_PRODUCTS,
        CUSTOMER_IDENTIFIER
    }

    companion object {
        /**
         * Becomes true only as the last step of init, so if anything earlier in init throws, the
         * flag stays false and every guarded call keeps doing nothing.
         */
        private var initialized = false
        private var apiKey: String? = null
        /**
         * Product codes with the most recently viewed first, trimmed to 30 by productViewEvent;
         * empty until init loads them. Widget overloads without a products parameter send this
         * list as the history.
         */
        internal var products: List<String> = emptyList()
        private lateinit var endPoint: EndPoint
        private lateinit var deviceIdentifier: String
        /**
         * These lateinit fields are assigned only in init; the public calls reach client, mapper
         * and sharedPreferences only inside runInitialization, after init has assigned them.
         */
        internal lateinit var client: HttpClient
        internal lateinit var mapper: JsonMapper
        internal lateinit var sharedPreferences: SharedPreferences
        /**
         * Public and lateinit, so reading it before init throws
         * UninitializedPropertyAccessException.
         */
        lateinit var logLevel: LogLevel
        // android_id
        @SuppressLint("HardwareIds")
        private fun createUUID(context: Context): String {
            // Reads the ANDROID_ID secure setting through the app's content resolver and returns
            // it unchanged; no UUID is generated here.
            val androidId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            return androidId
        }

        /**
         * Shortest overload: delegates with the Sandbox endpoint and LogLevel.None.
         */
        fun init(context: Context, apiKey: String) {
            init(context, apiKey, EndPoint.Sandbox, LogLevel.None)
        }

        /**
         * Delegates with LogLevel.None; endPoint falls back to Sandbox when omitted.
         */
        fun init(context: Context, apiKey: String, endPoint: EndPoint = EndPoint.Sandbox) {
            init(context, apiKey, endPoint, LogLevel.None)
        }

        fun init(
            context: Context,
            apiKey: String,
            endPoint: EndPoint = EndPoint.Sandbox,
            logLevel: LogLevel = LogLevel.None
        ) {
            // Must come first, because the lines below read the saved product set and customer
            // identifier from this file.
            sharedPreferences = context.getSharedPreferences("ANI", Context.MODE_PRIVATE)
            this.apiKey = apiKey
            this.deviceIdentifier = createUUID(context)
            this.endPoint = endPoint
            this.logLevel = logLevel
            val products = sharedPreferences.getStringSet(LookUpKey.ANI_PRODUCTS.name, setOf())
            val customerIdentifier = sharedPreferences.getString(LookUpKey.CUSTOMER_IDENTIFIER.name, null)
            
            // getStringSet may return null, so the elvis yields an empty list in that case; the
            // list takes the codes in the stored set's own iteration order.
            this.products = (products ?: setOf()).toList()
            // The mapper is created before the saved identifier is restored into it. Calling init
            // again builds a new mapper, so countryCode and cargoPrice set on the previous one are
            // not carried over.
            mapper = JsonMapper(apiKey,deviceIdentifier)

            mapper.customerIdentifier = customerIdentifier
            val appPreferences = context.getSharedPreferences("Sp", Context.MODE_PRIVATE)
            // Passes a lambda rather than a URL string, so the base URL is whatever
            // EndpointSetting.getAniUrl returns for the app's "Sp" preferences each time
            // HttpClient calls it.
            client = HttpClient({ EndpointSetting.getAniUrl(appPreferences) }, mapper)
            AniLog.logLevel(logLevel)
            AniLog.info("Ani başlatıldı.")
            // Set last so that no guarded call runs against a half-built mapper or client.
            this.initialized = true
        }

        /**
         * Runs block synchronously when initialized; otherwise the call is dropped with no log, no
         * exception and no callback.
         */
        private fun runInitialization(block: () -> Unit) {
            if (initialized)
                block()
        }

        /**
         * Returns false before init even if an earlier session saved products, because the saved
         * set is loaded into products only by init.
         */
        fun hasLastVisitProduct(): Boolean  {
            if (initialized) {
                return !products.isEmpty()
            }
            return false
        }

        fun countryCode(code: String) {
            runInitialization {
                mapper.countryCode = code
            }
        }

        fun setCargoCampingPrice(cargoPrice: Double) {
            runInitialization {
                mapper.cargoPrice = cargoPrice
            }
        }

        fun setCustomerIdentifier(customerIdentifier: String?) {
            runInitialization {
                // commit writes synchronously. Passing null to putString removes the key, so the
                // next init restores no identifier.
                sharedPreferences.edit().putString(LookUpKey.CUSTOMER_IDENTIFIER.name, customerIdentifier).commit()
                mapper.customerIdentifier = customerIdentifier
            }   
        }
        //region Events
        /**
         * Kullanıcı product sahifesine erişince product view event çalışsın ve kullanıcı tarafından product list içinde yer alan bir elemene tıklanmasıyla
         */
        fun productViewEvent(
            productCode: String,
            stock: Int,
            sourceType: SourceType = SourceType.None,
            entryList: List<EntryModel>? = null,
            tagIds: List<Int>? = null
        ) {
            runInitialization {
                AniLog.info("ProductView Event")
                // The event is sent before the history changes; the request is built from the
                // arguments, not from the updated list.
                client.sendEventRequest(
                    mapper.productViewEventRequest(
                        productCode,
                        stock,
                        sourceType,
                        entryList,
                        tagIds
                    )
                )
                // son 30 tanesini alma
                this.products = ArrayList(this.products).apply {
                    // Removing and then inserting at index 0 keeps each code once and moves it to
                    // the front. For example, viewing C with [A, B, C] gives [C, A, B]. When a
                    // 31st distinct code arrives, take(30) drops the oldest one.
                    this.remove(productCode)
                    this.add(0, productCode)
                }.take(30)

                // Saved as a set of strings, so the file keeps which codes were viewed; init
                // rebuilds a list from that set.
                sharedPreferences.edit().putStringSet(LookUpKey.ANI_PRODUCTS.name, products.toSet()).commit()
            }
        }

        fun productSeenEvent(
            productCode: String,
            sourceType: SourceType = SourceType.None,
            entryList: List<EntryModel>,
            tagIds: List<Int>
        ) {
            runInitialization {
                AniLog.info("ProductSeen Event")
                // Unlike productViewEvent, entryList and tagIds are required here, and the
                // recent-products history is left unchanged.
                client.sendEventRequest(
                    mapper.productSeenEventRequest(
                        productCode,
                        sourceType,
                        entryList,
                        tagIds
                    )
                )
            }
        }

        fun productClickEvent(
            productCode: String,
            link: String,
            widgetName: String,
            sequence: Int,
            sourceProductCode: String? = null
        ) {
            runInitialization {
                AniLog.info("ProductClick Event")
                // Only sends the event; nothing is stored and products is unchanged.
                client.sendEventRequest(
                    mapper.productClickEventRequest(
                        productCode,
                        link,
                        widgetName,
                        sequence,
                        sourceProductCode
                    )
                )
            }
        }

        fun productDetailSeenEvent(
            seenProductList: List<SeenProduct>,
            sourceType: SourceType = SourceType.None,
            widgetName: String,
            sourceProductCode: String? = null
        ) {
            runInitialization {
                AniLog.info("ProductDetailSeen Event")
                // Sends one event for the whole seenProductList rather than one request per
                // product.
                client.sendEventRequest(
                    mapper.productDetailSeenEvent(
                        seenProductList,
                        sourceType,
                        widgetName,
                        sourceProductCode
                    )
                )
            }
        }

        /**
         * Sepete ürün eklendiğin de caread çalışarak sepet bilgisini gönderir.
         */
        fun cartEvent(productCodes: List<String>, quantities: List<Int>) {
            runInitialization {
                AniLog.info("Cart Event")
                // Both lists are handed to cartEventRequest unchanged; this method does not check
                // that they have the same length.
                client.sendEventRequest(mapper.cartEventRequest(productCodes, quantities))
            }
        }

        // Loginden gelen customer değerini alıp loginevent e basacak
        fun loginEvent(customerIdentifier: String) {
            runInitialization {
                AniLog.info("Login Event")
                // Stores and sets the identifier before building the request, so loginEventRequest
                // runs with the new identifier already on the mapper.
                sharedPreferences.edit().putString(LookUpKey.CUSTOMER_IDENTIFIER.name, customerIdentifier).commit()
                mapper.customerIdentifier = customerIdentifier
                client.sendEventRequest(mapper.loginEventRequest())
            }
        }


        fun logoutEvent() {
            runInitialization {
                AniLog.info("Logout Event")
                sharedPreferences.edit().putString(LookUpKey.CUSTOMER_IDENTIFIER.name, null).commit()
                // The request is built before mapper.customerIdentifier is cleared on the next
                // line, so the mapper still holds the old identifier while building it.
                client.sendEventRequest(mapper.logoutEventRequest())
                mapper.customerIdentifier = null
            }
        }

        fun purchaseEvent(
            productCodes: List<String>,
            orderId: Int,
            entryList: List<EntryModel>? = null,
            tagIds: List<Int>? = null,
            sourceTypes: List<Int>?
        ) {
            runInitialization {
                AniLog.info("Purchase Event")
                // sourceTypes has no default even though it follows defaulted parameters, so a
                // call that skips entryList or tagIds must name sourceTypes.
                client.sendEventRequest(
                    mapper.purchaseEventRequest(
                        productCodes,
                        orderId,
                        entryList,
                        tagIds,
                        sourceTypes
                    )
                )
            }
        }

        fun customEvent(customEventName: String) {
            runInitialization {
                // Only writes a log line; no request is built or sent.
                AniLog.info("$customEventName Event")
            }
        }
        // endregion

        // region Widgets
        fun lastVisitProducts(productCount: Int, rule: RuleModel?, listener: AniResponse<List<ProductModel>>) {
            runInitialization {
                // Widget flow: the mapper builds the request from the stored history, and the
                // client calls the lambda with its response. In the calls shown, those passing
                // true read response.products and those passing false read response.productsCode.
                client.sendWidgetRequest(
                    mapper.lastVisitProducts(
                        products,
                        productCount,
                        rule,
                        true
                    ),
                    true
                )
                {response -> 
                    if (response.httpStatus in 200..299)
                        // Any status from 200 to 299 counts as success; a missing list becomes
                        // empty and a missing error becomes an empty message.
                        listener.onSuccess(response.products ?: emptyList())
                    else
                        listener.onError(response.error ?: "")
                }
            }
        }

        /**
         * Each subscription runs the listener overload again, so each one sends a new request. It
         * emits one list and never calls onComplete, and it emits nothing if the SDK is not
         * initialized.
         */
        fun lastVisitProducts(productCount: Int, rule: RuleModel?): Observable<List<ProductModel>> {
            return Observable.create { emitter ->
                lastVisitProducts(productCount, rule, object: AniResponse<List<ProductModel>>{
                    override fun onError(message: String) {
                        // Errors are turned into an empty list and the message is dropped, so
                        // subscribers cannot tell a failure from an empty result.
                        emitter.onNext(emptyList())
                    }

                    override fun onSuccess(value: List<ProductModel>) {
                        emitter.onNext(value ?: emptyList())
                    }
                })
            }
        }

        /**
         * Sends the caller's products list instead of the stored history; the stored history is
         * neither read nor changed.
         */
        fun lastVisitProducts(
            products: List<String>,
            productCount: Int,
            rule: RuleModel?,
            listener: AniResponse<List<ProductModel>>
        ) {
            runInitialization {
                client.sendWidgetRequest(
                    mapper.lastVisitProducts(
                        products,
                        productCount,
                        rule,
                        true
                    ),
                    true
                )
                { response ->
                    if (response.httpStatus in 200..299)
                        listener.onSuccess(response.products ?: emptyList())
                    else
                        listener.onError(response.error ?: "")
                }
            }
        }

        /**
         * Same wrapping as the stored-history Observable: one onNext per subscription, empty list
         * on error, no onComplete.
         */
        fun lastVisitProducts(
            products: List<String>,
            productCount: Int,
            rule: RuleModel?
        ): Observable<List<ProductModel>> {
            return Observable.create { emitter ->
                lastVisitProducts(products, productCount, rule, object: AniResponse<List<ProductModel>>{
                    override fun onError(message: String) {
                        emitter.onNext(emptyList())
                    }

                    override fun onSuccess(value: List<ProductModel>) {
                        emitter.onNext(value ?: emptyList())
                    }
                })
            }
        }

        /**
         * Uses the stored history; customFilters maps each key to a list of ints and is passed to
         * the mapper unchanged.
         */
        fun similarToLastVisitProducts(productCount: Int, customFilters: Map<String, List<Int>>, rule: RuleModel?, listener: AniResponse<List<ProductModel>>) {
            runInitialization {
                client.sendWidgetRequest(
                    mapper.similarToLastVisitProducts(
                        products,
                        productCount,
                        customFilters,
                        rule,
                        true
                    ),
                    true
                )
                {response -> 
                    if (response.httpStatus in 200..299)
                        listener.onSuccess(response.products ?: emptyList())
                    else
                        listener.onError(response.error ?: "")
                }
            }
        }

        fun similarToLastVisitProducts(
            productCount: Int,
            customFilters: Map<String, List<Int>>,
            rule: RuleModel?
        ): Observable<List<ProductModel>> {
            // Passes the stored products into the overload that takes an explicit list, which
            // sends the same request as the listener overload above.
            return Observable.create { emitter ->
                similarToLastVisitProducts(
                    products,
                    productCount,
                    customFilters,
                    rule,
                    object: AniResponse<List<ProductModel>>{
                        override fun onError(message: String) {
                            emitter.onNext(emptyList())
                        }

                        override fun onSuccess(value: List<ProductModel>) {
                            emitter.onNext(value ?: emptyList())
                        }
                    }
                )
            }
        }

        /**
         * Explicit-list version: the caller's products replace the stored history for this request
         * only.
         */
        fun similarToLastVisitProducts(
            products: List<String>,
            productCount: Int,
            customFilters: Map<String, List<Int>>,
            rule: RuleModel?,
            listener: AniResponse<List<ProductModel>>
        ) {
            runInitialization {
                client.sendWidgetRequest(
                    mapper.similarToLastVisitProducts(
                        products,
                        productCount,
                        customFilters,
                        rule,
                        true
                    ),
                    true
                )
                { response ->
                    if (response.httpStatus in 200..299)
                        listener.onSuccess(response.products ?: emptyList())
                    else
                        listener.onError(response.error ?: "")
                }
            }
        }

        fun similarToLastVisitProducts(
            products: List<String>,
            productCount: Int,
            customFilters: Map<String, List<Int>>,
            rule: RuleModel?
        ): Observable<List<ProductModel>> {
            return Observable.create { emitter ->
                similarToLastVisitProducts(
                    products,
                    productCount,
                    customFilters,
                    rule,
                    object: AniResponse<List<ProductModel>>{
                        override fun onError(message: String) {
                            emitter.onNext(emptyList())
                        }

                        override fun onSuccess(value: List<ProductModel>) {
                            emitter.onNext(value ?: emptyList())
                        }
                    }
                )
            }
        }

        /**
         * isSameDay is passed through as given, null included; the history argument is the stored
         * products.
         */
        fun recommendedProducts(
            productCode: String,
            productCount: Int,
            customFilters: Map<String, List<Int>>,
            rule: RuleModel?,
            listener: AniResponse<List<ProductModel>>,
            isSameDay: Boolean?
        ) {
            runInitialization {
                client.sendWidgetRequest(
                    mapper.recommendedProducts(
                        products,
                        productCode,
                        productCount,
                        customFilters,
                        rule,
                        true,
                        isSameDay
                    ),
                    true
                ) {response -> 
                    if (response.httpStatus in 200..299)
                        listener.onSuccess(response.products ?: emptyList())
                    else
                        listener.onError(response.error ?: "")
                }
            }
        }

        fun recommendedProducts(
            productCode: String,
            productCount: Int,
            customFilters: Map<String, List<Int>>,
            rule: RuleModel?,
            isSameDay: Boolean?
        ): Observable<List<ProductModel>> {
            return Observable.create { emitter ->
                recommendedProducts(
                    productCode,
                    productCount,
                    customFilters,
                    rule,
                    object : AniResponse<List<ProductModel>> {
                        override fun onError(message: String) {
                            emitter.onNext(emptyList())
                        }

                        override fun onSuccess(value: List<ProductModel>) {
                            emitter.onNext(value ?: emptyList())
                        }
                    },
                    isSameDay
                )
            }
        }

        /**
         * Delegates to the explicit-list listener overload below, which always sends null for
         * isSameDay.
         */
        fun recommendedProducts(
            products: List<String>,
            productCode: String,
            productCount: Int,
            customFilters: Map<String, List<Int>>,
            rule: RuleModel?
        ): Observable<List<ProductModel>> {
            return Observable.create { emitter ->
                recommendedProducts(
                    products,
                    productCode,
                    productCount,
                    customFilters,
                    rule,
                    object : AniResponse<List<ProductModel>>{
                        override fun onError(message: String) {
                            emitter.onNext(emptyList())
                        }

                        override fun onSuccess(value: List<ProductModel>) {
                            emitter.onNext(value ?: emptyList())
                        }
                    }
                )
            }
        }

        /**
         * Explicit-list version; the mapper always gets null as its last argument here, as
         * isSameDay does in the stored-history overload when it is null.
         */
        fun recommendedProducts(
            products: List<String>,
            productCode: String,
            productCount: Int,
            customFilters: Map<String, List<Int>>,
            rule: RuleModel?,
            listener: AniResponse<List<ProductModel>>
        ) {
            runInitialization {
                client.sendWidgetRequest(
                    mapper.recommendedProducts(
                        products,
                        productCode,
                        productCount,
                        customFilters,
                        rule,
                        true,
                        null
                    ),
                    true
                )
                { response ->
                    if (response.httpStatus in 200..299)
                        listener.onSuccess(response.products ?: emptyList())
                    else
                        listener.onError(response.error ?: "")
                }
            }
        }

        /**
         * excludeProductCodeList defaults to null but comes before listener, so callers who omit
         * it must pass listener by name.
         */
        fun collaborativeRecommendedProducts(
            products: List<String>,
            productCode: String,
            productCount: Int,
            customFilters: Map<String, List<Int>>,
            rule: RuleModel?,
            excludeProductCodeList: List<String>? = null,
            listener: AniResponse<List<ProductModel>>
        ) {
            runInitialization {
                client.sendWidgetRequest(
                    mapper.collaborativeRecommendedProducts(
                        products,
                        productCode,
                        productCount,
                        customFilters,
                        rule,
                        true,
                        excludeProductCodeList
                    ),
                    true
                )
                { response ->
                    if (response.httpStatus in 200..299)
                        listener.onSuccess(response.products ?: emptyList())
                    else
                        listener.onError(response.error ?: "")
                }
            }
        }

        fun collaborativeRecommendedProducts(
            products: List<String>,
            productCode: String,
            productCount: Int,
            customFilters: Map<String, List<Int>>,
            rule: RuleModel?,
            excludeProductCodeList: List<String>? = null
        ): Observable<List<ProductModel>> {
            return Observable.create { emitter ->
                collaborativeRecommendedProducts(
                    products,
                    productCode,
                    productCount,
                    customFilters,
                    rule,
                    excludeProductCodeList,
                    object : AniResponse<List<ProductModel>> {
                        override fun onError(message: String) {
                            emitter.onNext(emptyList())
                        }

                        override fun onSuccess(value: List<ProductModel>) {
                            emitter.onNext(value ?: emptyList())
                        }
                    }
                )
            }
        }

        /**
         * Same request as the explicit-list version, but with the stored history as products.
         */
        fun collaborativeRecommendedProducts(
            productCode: String,
            productCount: Int,
            customFilters: Map<String, List<Int>>,
            rule: RuleModel?,
            excludeProductCodeList: List<String>? = null,
            listener: AniResponse<List<ProductModel>>
        ) {
            runInitialization {
                client.sendWidgetRequest(
                    mapper.collaborativeRecommendedProducts(
                        products,
                        productCode,
                        productCount,
                        customFilters,
                        rule,
                        true,
                        excludeProductCodeList
                    ),
                    true
                )
                { response ->
                    if (response.httpStatus in 200..299)
                        listener.onSuccess(response.products ?: emptyList())
                    else
                        listener.onError(response.error ?: "")
                }
            }
        }

        /**
         * Code-only variant: sends a null rule and false for both flags, and the callback reads
         * response.productsCode instead of full product models.
         */
        fun collaborativeRecommendedProductsCode(
            productCode: String, 
            productCount: Int,
            customFilters: Map<String, List<Int>>,
            excludeProductCodeList: List<String>? = null,
            listener: AniResponse<List<String>>
        ) { 
            runInitialization {
                client.sendWidgetRequest(
                    mapper.collaborativeRecommendedProducts(
                        products,
                        productCode,
                        productCount,
                        customFilters,
                        null,
                        false,
                        excludeProductCodeList
                    ),
                    false
                )
                { response ->
                    if (response.httpStatus in 200..299)
                        listener.onSuccess(response.productsCode ?: emptyList())
                    else
                        listener.onError(response.error ?: "")
                }
            }
        }

        /**
         * Code-only recommendation: rule and isSameDay are sent as null, and the listener gets
         * productsCode.
         */
        fun recommendedProductsCode(
            productCode: String, 
            productCount: Int,
            customFilters: Map<String, List<Int>>,
            listener: AniResponse<List<String>>
        ) { 
            runInitialization {
                client.sendWidgetRequest(
                    mapper.recommendedProducts(
                        products,
                        productCode,
                        productCount,
                        customFilters,
                        null,
                        false,
                        null
                    ),
                    false
                )
                { response ->
                    if (response.httpStatus in 200..299)
                        listener.onSuccess(response.productsCode ?: emptyList())
                    else
                        listener.onError(response.error ?: "")
                }
            }

        }

        /**
         * Code-only variant built from the stored history with a null rule; the callback reads
         * productsCode.
         */
        fun similarToLastVisitProductsCode(
            productCount: Int,
            customFilters: Map<String, List<Int>>,
            listener: AniResponse<List<String>>
        ) {
            runInitialization {
                client.sendWidgetRequest(
                    mapper.similarToLastVisitProducts(
                        products,
                        productCount,
                        customFilters,
                        null,
                        false
                    ),
                    false
                )
                { response ->
                    if (response.httpStatus in 200..299)
                        listener.onSuccess(response.productsCode ?: emptyList())
                    else
                        listener.onError(response.error ?: "")
                }
            }
        }
        
        /**
         * Answers from memory without a request: for example, with [A, B, C, D, E] and max 4 it
         * returns [A, B, C, D]. An empty history calls onError instead, and a negative max makes
         * take throw IllegalArgumentException.
         */
        fun lastVisitProductsCode(max: Int = 4, listener: AniResponse<List<String>>) {
            runInitialization {
                if (products.isEmpty())
                    listener.onError("Not found last visited product codes")
                else {
                    listener.onSuccess(products.take(max))
                }
            }
        }
        // endregion
    }

    /**
     * The guarded calls shown call exactly one of these methods for each completed request, and
     * neither of them when the SDK is not initialized.
     */
    interface AniResponse<T> {
        fun onSuccess(value: T)
        fun onError(message: String)
    }
}
