/*
 * Resolves an SEO slug into a deep link off the main thread and, when a localization header comes
 * back and a token exists, pushes that header to the server first. The result then reaches the
 * main thread, where location and localization values are stored and a DeepLinkModel is posted.
 * loadDeepLink drives the chain: the slug lookup feeds updateLocalizationIfNeeded through
 * concatMap, and the outcome goes to saveSettingsAndPostDeepLink. Errors go to the crash reporter,
 * and the subscription is handed to attach.
 */
package unnamed

import io.reactivex.Observable
import androidx.lifecycle.LiveData

import com.rallemex.rallemex.network.model.SeoToDeepLinkModel
import com.rallemex.rallemex.network.usecases.SeoToDeepLinkUseCase
import com.rallemex.rallemex.network.usecases.customer.LocalizationSettingPutUseCase
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import com.rallemex.data.models.SuccessMessageModel
import com.seltavel.codex.models.CountryAndLanguageModel
import com.seltavel.codex.models.CustomerLocalizationSettingsModel
import com.seltavel.codex.models.DeepLinkModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SeoDeepLinkViewModel(
    private val localRepo: PreferenceStore,
    private val seoToDeepLinkUseCase: SeoToDeepLinkUseCase,
    private val localizationSettingPutUseCase: LocalizationSettingPutUseCase
) : CSViewModel() {
    private val _deepLink: StateLiveData<DeepLinkModel?> = StateLiveData()
    val deepLink: LiveData<DeepLinkModel?> = _deepLink.toSingleEvent()

    fun loadDeepLink(slug: String) {
        // Both requests run on the io scheduler, and saving and posting run on the main thread. An
        // error from either request ends in logError, so no deep link is posted.
        val disposable = seoToDeepLinkUseCase
            .execute(slug)
            .concatMap { updateLocalizationIfNeeded(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ saveSettingsAndPostDeepLink(slug, it) }, { logError(it) })
        attach(disposable)
    }

    private fun updateLocalizationIfNeeded(response: SeoToDeepLinkModel) : Observable<SeoToDeepLinkModel> {
        // The server update happens only when a header is present and hasToken is true; otherwise
        // the response passes through unchanged. A failed update errors the whole chain.
        return if(response.header != null && localRepo.hasToken()) {
            with(response.header!!){
                localizationSettingPutUseCase
                    .execute(CustomerLocalizationSettingsModel(currency.code, language.code, country.id))
                    .concatMap  { emitResponse(response,it) }
            }
        } else{
            Observable.just(response)
        }
    }

    /**
     * Discards the update result and re-emits the original response, so the subscriber always
     * receives the SeoToDeepLinkModel.
     */
    private fun emitResponse(response: SeoToDeepLinkModel,
                             successMessage : SuccessMessageModel) : Observable<SeoToDeepLinkModel> {
        return Observable.just(response)
    }

    private fun logError(throwable: Throwable) {
        CrashReporter.getInstance().recordException(throwable)
    }

    private fun saveSettingsAndPostDeepLink(slug: String, model : SeoToDeepLinkModel){
        (model.location)?.let {
            OrderStepHelper.reset()
            OrderStepHelper.setAddressNote(it.regionList)
            OrderStepHelper.setShippingMethod(it.cityName)
            OrderStepHelper.setOrderId(it.address)
            OrderStepHelper.setPromoCode(it.address)
        }

        // Stays false when the header is null, so the posted model tells observers whether
        // localization was stored.
        var languageSet = false

        model.header?.let {

            val cultureName = it.language.cultureName
            var cultureNameApp = it.language.cultureNameApp

            // Fall back to the culture name, then to the default culture
            if(cultureNameApp.isEmpty()) {
                // For example, an empty cultureNameApp with cultureName "tr-TR" becomes "tr-TR",
                // and if both are empty it becomes "en-US".
                cultureNameApp = if (cultureName.isEmpty()) "en-US" else cultureName
            }

            localRepo.putString(key = PreferenceKey.CS_LANGUAGE,value = it.language.code)
            // A name that fails isCultureNameAvailable is stored as "en-US" instead.
            localRepo.putString(key = PreferenceKey.CS_CULTURE_NAME,value = if (cultureName.isCultureNameAvailable()) cultureName else "en-US")
            localRepo.putString(key = PreferenceKey.CS_CULTURE_NAME_APP,value = if (cultureNameApp.isCultureNameAvailable()) cultureNameApp else "en-US")

            localRepo.putString(key = PreferenceKey.CS_COUNTRY_ID,value = it.country.id.toString())
            localRepo.put(key = PreferenceKey.CS_CURRENCY_MODEL,value = it.currency)
            localRepo.putString(key = PreferenceKey.CS_CURRENCY,value = it.currency.code)
            localRepo.put(key = PreferenceKey.CS_COUNTRY_AND_LANG,value = CountryAndLanguageModel(it.country.flag,it.country.text,it.country.code,it.language.text))

            languageSet = true
        }

        // Posted whether or not a location or header was present.
        _deepLink.setThreadingValue(DeepLinkModel(slug,model.appUrl,model.shouldOpenBrowser,languageSet))
    }

}
