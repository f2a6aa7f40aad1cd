/*
 * Keeps app-wide session and settings state for the screens. It loads the shopping cart together
 * with the customer's info, fetches conversion settings, general settings and the app version,
 * turns SEO slugs into deep links, and posts franchise orders. Results are written to preferences
 * through spHelper and to OrderStepHelper, and are exposed to observers through live values.
 * Unauthorized signals from appBehavior become errors, and the Rx subscriptions kept in
 * disposables end in onCleared.
 */
package unnamed

import android.text.TextUtils

import androidx.lifecycle.LiveData

import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.usecases.checkout.CheckoutShoppingCartGetUseCase
import com.rallemex.rallemex.network.usecases.customer.CustomerInfoUseCase
import com.rallemex.corev2.data.ApiError
import com.rallemex.corev2.extension.getOrNull
import com.rallemex.corev2.extension.toSingleEvent
import com.seltavel.ani.Ani
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.AccountInfoModel
import com.seltavel.codex.models.AppVersionViewModel
import com.seltavel.codex.models.CountryAndLanguageModel
import com.seltavel.codex.models.CustomerLocalizationSettingsModel
import com.seltavel.codex.models.DeepLinkModel
import com.seltavel.codex.models.FranchiseOrderRequest
import com.seltavel.codex.models.FranchiseOrderResponse
import com.seltavel.codex.models.ShoppingCartDetailViewModel
import com.seltavel.codex.models.ShoppingCartViewModel

import io.reactivex.disposables.CompositeDisposable
import java.net.URLDecoder
import java.util.Optional
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class GeneralViewModel(
    private var api: Api,
    private val analyticsManager: AnalyticsHub,
    private val spHelper: PreferenceHelper,
    private val customerInfoUseCase: CustomerInfoUseCase,
    private val shoppingCartGetUseCase: CheckoutShoppingCartGetUseCase,
    private val appBehavior: AppBehaviour
) : CoreViewModel() {

    // #region Members

    private var conversionSettingsPending = true
    /**
     * Starts true so the first fetchGeneralSettings call of this view model requests settings,
     * even when the cached copy has not yet expired.
     */
    private var generalSettingsPending = true

    val freeShipping = MutableLiveValue<Boolean>()
    val deepLink = MutableLiveValue<DeepLinkModel>()
    val appVersion = MutableLiveValue<AppVersionViewModel>()
    val franchiseOrder = MutableLiveValue<FranchiseOrderResponse>()
    val pendingFlag = MutableLiveValue<Boolean>()

    /**
     * True each time a loaded cart (with the customer's info) has been applied.
     */
    val cartUpdated = MutableLiveValue<Boolean>()

    val deepLinkEvents: LiveData<DeepLinkModel> = deepLink.toSingleEvent()
    val error = MutableLiveValue<ApiError?>()
    val errorEvents: LiveData<ApiError?> = error.toSingleEvent()

    private val disposables = CompositeDisposable()

    // #endregion

    // #region Initializations

    init {
        // Subscribes on creation and observes on the main thread; the subscription is held in
        // disposables so onCleared can end it.
        disposables.add(
            appBehavior.isUserUnauthorized()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { optional ->
                    val apiError = optional.getOrNull() ?: return@subscribe
                    // Feeds an empty value back into the same source so the error is handled once.
                    // The getOrNull guard above turns that empty emission into a no-op.
                    appBehavior.isUserUnauthorized().accept(Optional.ofNullable(null))
                    error.postValue(apiError)
                }
        )
    }

    // #endregion

    // #region init data

    private fun combineCartAndUser(
        cart: ShoppingCartViewModel,
        user: Optional<AccountInfoModel>
    ) = cart to user

    private fun applyCartAndUser(
        om: Pair<ShoppingCartViewModel, Optional<AccountInfoModel>>
    ) {
        // The cart is applied before the account, and cartUpdated is posted even when both parts
        // are absent.
        om.first.shoppingCart?.also { applyShoppingCart(it) }
        om.second.getOrNull()?.also { applyAccountInfo(it) }
        cartUpdated.postValue(true)
    }

    /**
     * A null model does nothing. Otherwise the cart detail goes to OrderStepHelper and its
     * identifier is kept as the basket token.
     */
    fun applyShoppingCart(model: ShoppingCartDetailViewModel?) {
        model?.also {
            OrderStepHelper.setCartDetail(it)
            spHelper.basketToken = it.shoppingCartIdentifier
        }
    }

    fun applyAccountInfo(model: AccountInfoModel) {
        // Null id, name and email reach analytics as empty strings, while the phone is passed as
        // it is.
        analyticsManager.trackAccount(
            model.id ?: "",
            model.name ?: "",
            model.email ?: "",
            model.phone
        )
        OrderStepHelper.setInvoiceInfo(model.toInvoiceInfoRequest())
        spHelper.userHasWallet = model.isCustomerHasWallet
        spHelper.setCustomerId(model.id)
        spHelper.userLegalPerm = model.isLegalPermissionConfirmed
    }


    private fun handleLoadError(e: Throwable) {
        // Errors while loading the cart are ignored.
    }

    /**
     * zipWith emits only once both the cart and the customer info have arrived, and a failure in
     * either one goes to handleLoadError. Because the work is subscribed on the io scheduler,
     * applyCartAndUser sets cartUpdated with postValue rather than setValue.
     */
    fun loadShoppingCart() {
        val src = shoppingCartGetUseCase.execute(
            CheckoutShoppingCartGetUseCase.Request()
        ).zipWith(
            customerInfoUseCase.execute(Unit)
        ) { cart, user -> combineCartAndUser(cart, user) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(
                { applyCartAndUser(it) },
                { handleLoadError(it) }
            )
        // Kept so onCleared disposes the request if it is still running.
        disposables.add(src)
    }

    // #endregion

    // #region api

    fun postFranchiseOrder(qrCode: String) {
        val request = FranchiseOrderRequest(qrCode)
        val pt = api.customerFranchiseCustomerOrder(request)
        // The response is stored in franchiseOrder for observers.
        pt.call { response ->
            franchiseOrder.setValue(response)
        }
    }

    fun fetchConversionSettings() {
        // The flag is cleared only inside the callback, so every call requests again until that
        // callback has run; after that, later calls do nothing.
        if (conversionSettingsPending) {
            val pt = api.commonConversionSettingsGetCh()
            pt.call { settings ->
                spHelper.conversionData = settings.conversion
                // The tracker is started only when the settings include an install block.
                settings.conversion?.install?.let { install ->
                    ConversionTracker.start(
                        AppHolder.get().applicationContext,
                        install.androidId,
                        install.androidLabel,
                        "1.0",
                        false
                    )
                }
                conversionSettingsPending = false
            }
        }
    }

    fun trackCustomer() {
        val request = TrackingRequestFactory.create()
        val pt = api.customerCustomerTrackingPost(request)
        // The tracking response is ignored.
        pt.call {}
    }

    fun fetchGeneralSettings() {
        val settings = spHelper.generalSettings
        var generalSettingsExpired = false
        settings?.settings?.also {
            val destinationEmptyThreshold = it.cacheTime
            val createdTime = it.timeStamp
            val elapsedTimeFromRequest =
                TimeUnit.MINUTES.convert(
                    System.currentTimeMillis() - createdTime,
                    TimeUnit.MILLISECONDS
                )
            // Example: with cacheTime 30 and a timestamp 45 minutes old, 45 > 30 marks the cache
            // as expired. The conversion truncates, so 89,999 ms counts as 1 minute. With no
            // cached settings this stays false, and the pending flag alone decides.
            generalSettingsExpired = elapsedTimeFromRequest > destinationEmptyThreshold.toLong()
        }
        if (generalSettingsExpired || generalSettingsPending) {
            val pt = api.commonGetGeneralSettingsGetCh()
            pt.call { response ->
                response.settings.timeStamp = System.currentTimeMillis()
                spHelper.generalSettings = response
                // Free shipping is true exactly when a campaign minimum price is present.
                freeShipping.setValue(response.settings.csCargoCampaignMinPrice != null)
                generalSettingsPending = false

                // A missing minimum price is passed as 0.0.
                Ani.setCargoCampingPrice(response.settings.csCargoCampaignMinPrice ?: 0.0)
            }
        }
    }

    fun seoToDeepLink(slug: String?) {
        launchAsync {
            val pt = api.commonGetRedirectUrlGetCh(slug ?: "")
            val v = pt.await()
            // On any non-success result the method returns without emitting a deep link.
            if (v.status != ResultStatus.SUCCESS) return@launchAsync
            val g = v.data!!
            g.location?.let {
                // Resetting first keeps values from an earlier order flow from mixing with the
                // ones taken from this link.
                OrderStepHelper.reset()
                OrderStepHelper.setAddressNote(it.address)
                OrderStepHelper.setShippingMethod(it.cityName)
                OrderStepHelper.setOrderId(it.regionList)
                OrderStepHelper.setPromoCode(it.regionList)
            }
            val header = g.headerViewModel
            if (header != null) {
                // The localization is sent to the server only when a token is stored, and it is
                // awaited before the local preferences are written.
                if (!TextUtils.isEmpty(spHelper.token)) {
                    val lModel = CustomerLocalizationSettingsModel(
                        header.currency.code,
                        header.language.code,
                        header.country.id
                    )
                    val pt = api.customerLocalizationSettingsPut(lModel)
                    pt.await()
                }
                val serverLanguageCode = header.language.code
                // An empty culture name falls back to the language code, and an empty code falls
                // back to DEFAULT_CULTURE. Example: a null cultureName with code "tr" gives "tr".
                val cultureName = when {
                    header.language.cultureName.isNullOrEmpty() -> serverLanguageCode.takeIf { !it.isNullOrEmpty() }
                        ?: DEFAULT_CULTURE
                    else -> header.language.cultureName
                }
                spHelper.language = header.language.code
                // This checks the server language code, not cultureName. If the code is not a
                // valid locale, DEFAULT_CULTURE is stored even when cultureName itself is valid.
                spHelper.cultureName = when {
                    LocaleUtils.isValidLocale(serverLanguageCode) -> cultureName
                    else -> DEFAULT_CULTURE
                }
                // Unlike cultureName, the app culture is kept only when cultureName itself is a
                // valid locale.
                spHelper.cultureNameApp = when {
                    LocaleUtils.isValidLocale(cultureName) -> cultureName
                    else -> DEFAULT_CULTURE
                }
                spHelper.countryId = header.country.id.toString()
                spHelper.countryAndLanguage = CountryAndLanguageModel(
                    header.country.code,
                    header.country.text,
                    header.country.phoneCode,
                    header.language.text
                )
                spHelper.currencyModel = header.currency
                spHelper.currency = header.currency.code
            }
            // Decoding runs on the IO dispatcher. A null URL or any decoding failure yields an
            // empty string instead of an exception.
            val decodeUrl = withContext(Dispatchers.IO) {
                runCatching { URLDecoder.decode(g.deeplinkUrl, "UTF-8") }.getOrNull() ?: ""
            }
            val model = DeepLinkModel(
                slug,
                decodeUrl,
                g.shouldOpenBrowser ?: false,
                header != null
            )
            // Observers of deepLinkEvents receive this model.
            deepLink.setValue(model)
        }
    }

    fun fetchAppVersion() {
        // The installed version name, as the build would have written it into BuildConfig.
        val app = AppHolder.get()
        // A null version name is sent as an empty string.
        val versionName = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
        val pt = api.commonVersionGetCh(versionName)
        pt.call { model ->
            if (!model.message.isNullOrEmpty())
                appVersion.setValue(model)
        }
    }

    // #endregion

    /**
     * Ends the session the server no longer accepts: the stored token is dropped and the
     * logged-out state is posted on the app's event bus, on which the screens clear the user's data.
     */
    fun logout() {
        spHelper.setToken(null)
        analyticsManager.trackLogout()
        EventBus.getDefault().post(BooleanValue(false))
    }

    fun clearError() {
        // Posting null clears the current error.
        this.error.postValue(null)
    }

    override fun onCleared() {
        // Disposing first stops pending Rx callbacks from touching live values after clearing.
        disposables.dispose()
        super.onCleared()
    }

    companion object {
        /**
         * The fallback culture used when the server's language or culture is empty or not a valid
         * locale.
         */
        private const val DEFAULT_CULTURE = "en-US"
    }
}
