/*
 * Feeds settings, resources, ANI rules, server time, collection settings and login state into
 * shared AppBehaviour relays when observeSettings is called, and registers each subscription
 * through attach. Resources are written to preferences under one key, using the putter that
 * matches the value's runtime type, or Moshi JSON for any other type. Values the general-settings
 * relay emits drive the single-event Facebook organic flag. The signed-in customer's campaign
 * count is loaded into giftChecksCount, and a logged-out state clears order and favourites state.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import androidx.lifecycle.LiveData

import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.model.GeneralSettingsModel
import com.rallemex.rallemex.network.usecases.GeneralSettingsUseCase
import com.rallemex.rallemex.network.usecases.ResourcesUseCase
import com.rallemex.rallemex.network.usecases.account.CustomerCampaignsCountGetUseCase
import com.rallemex.rallemex.network.usecases.ani.AniRuleUseCase
import com.rallemex.rallemex.network.usecases.collection.CollectionSettingsUseCase
import com.rallemex.rallemex.network.usecases.common.ServerTimeUseCase
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import com.seltavel.codex.models.AccountInfoModel
import com.seltavel.codex.models.CustomerCampaignsModel
import com.seltavel.codex.models.ResourcesViewModel

import io.reactivex.schedulers.Schedulers
import java.util.Optional

class AccountSettingsViewModel(
        val localRepo: PreferenceStore,
        val appBehaviour: AppBehaviour,
        val analyticsManager: AnalyticsHub,
        val generalSettingsUseCase: GeneralSettingsUseCase,
        val resourcesUseCase: ResourcesUseCase,
        val aniRuleUseCase: AniRuleUseCase,
        val serverTimeUseCase: ServerTimeUseCase,
        val collectionSettingsUseCase: CollectionSettingsUseCase,
        val customerCampaignsCountGetUseCase: CustomerCampaignsCountGetUseCase
) : CSViewModel() {

    /**
     * Holds the current customer-info chain, as returned by attach, so observeCustomerInfo can
     * dispose it before it starts another.
     */
    var customerInfoSubscription: Disposable? = null

    val facebookOrganicEnabledSubject = StateLiveData<Boolean>()
    /**
     * Views read this single-event form, and onGeneralSettingsLoaded feeds the subject behind it.
     */
    val facebookOrganicEnabled: LiveData<Boolean> = facebookOrganicEnabledSubject.toSingleEvent()

    fun observeSettings() {
        // The use-case result goes into the relay, and the subscription below reads it back from
        // there.
        attach(generalSettingsUseCase.execute(Unit, appBehaviour.generalSettings::accept))
        attach(resourcesUseCase.execute(Unit) {
            with(localRepo.getPreferences().edit()) {
                // Widening the value to Any lets the when pick a putter by its runtime type.
                val value: Any = it
                when (value) {
                    is Boolean -> putBoolean(PreferenceKey.CS_RESOURCES.key, value)
                    is Float -> putFloat(PreferenceKey.CS_RESOURCES.key, value)
                    is Int -> putInt(PreferenceKey.CS_RESOURCES.key, value)
                    is Long -> putLong(PreferenceKey.CS_RESOURCES.key, value)
                    is String -> putString(PreferenceKey.CS_RESOURCES.key, value)
                    is Set<*> -> putStringSet(PreferenceKey.CS_RESOURCES.key, value as? Set<String>)
                    else -> {
                        // If finding or running the adapter fails, json is null and putString
                        // stores null under the key.
                        val json = runCatching {
                            val adapter = localRepo.getMoshi().adapter(it.javaClass)
                            adapter.toJson(it)
                        }.getOrNull()
                        putString(PreferenceKey.CS_RESOURCES.key, json)
                    }
                }
                // commit writes synchronously on the callback's thread, where apply would write in
                // the background.
                commit()
            }
        })

        attach(aniRuleUseCase.execute(false, appBehaviour.aniRules::accept))

        // Every value the relay emits, including the one fed by the general-settings use case,
        // reaches onGeneralSettingsLoaded on the main thread.
        attach(appBehaviour.generalSettings.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            onGeneralSettingsLoaded(it)
        })

        observeCustomerInfo()
        observeServerTimeAndLogin()
    }

    /**
     * The order just placed can change the customer's campaigns: their count is reloaded while
     * the thank-you page is open.
     */
    fun onThanksOpened() = observeCustomerInfo()

    /**
     * Ends what onThanksOpened started and keeps the customer-info observation running.
     */
    fun onThanksClosed() {
        customerInfoSubscription?.dispose()
        observeCustomerInfo()
    }

    fun observeCustomerInfo() {
        // Disposing first keeps at most one customer-info chain running, since observeSettings,
        // onThanksOpened and onThanksClosed all call this method.
        customerInfoSubscription?.dispose()
        // concatMap finishes each count load before it starts the next one, so customers A, A, B
        // lead to two loads. ignoreError swallows any error, which also ends the chain.
        customerInfoSubscription = attach(appBehaviour.customerInfo
                .subscribeOn(Schedulers.io())
                // Only reload the campaign count when the signed-in customer changes
                .distinctUntilChanged { t1, t2 -> t1.orElse(null)?.id == t2.orElse(null)?.id }
                .concatMap { loadCustomerCampaignsCount(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appBehaviour.giftChecksCount::accept, { ignoreError(it) }))
    }

    fun observeServerTimeAndLogin() {
        attach(serverTimeUseCase.execute(Unit) {
            handleServerTime(it)
        })

        // Each false emission clears order and favourites state on an io thread, and every
        // emission then maps to an empty Optional that ignoreLoginResult discards.
        attach(appBehaviour.loginState.subscribeOn(Schedulers.io())
                .concatMap { isLogin -> handleLoginState(isLogin) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ignoreLoginResult(it) }, {
                    ignoreLoginError(it)
                }))

        attach(collectionSettingsUseCase.execute(Unit, appBehaviour.collectionSettings::accept))
    }

    private fun ignoreLoginError(it: Throwable) {}
    private fun ignoreLoginResult(optional: Optional<AccountInfoModel>) {
    }

    private fun handleLoginState(isLogin: Boolean): Observable<Optional<AccountInfoModel>> {
        if (!isLogin) {
            OrderStepHelper.clearModels()
            FavoritesHolder.Companion.getInstance().clear()
        }
        // The result is empty whatever isLogin is, so the login branch returns no account data.
        return Observable.just(Optional.empty())
    }

    private fun handleServerTime(it: String?) {
        // The server-time string is passed on as it is, so it can be null.
        OrderStepHelper.setGiftNote(it)
    }

    /**
     * An absent customer yields 0 with no call to the use case, while a present customer with a
     * null id is queried with an empty string.
     */
    private fun loadCustomerCampaignsCount(customerInfo: Optional<out AccountInfoModel>): Observable<Int> {
        return if (customerInfo.isPresent) {
            val nonNullCustomerInfo = customerInfo.get()
            customerCampaignsCountGetUseCase.execute(nonNullCustomerInfo.id ?: "").map {
                convertToCampaignCount(it)
            }
        } else {
            return Observable.just(0)
        }
    }

    private fun convertToCampaignCount(customerCampaignsModel: CustomerCampaignsModel): Int {
        // A null campaignCount counts as 0 campaigns.
        return customerCampaignsModel.campaignCount ?: 0
    }

    private fun onGeneralSettingsLoaded(generalSettingsModel: GeneralSettingsModel) {
        facebookOrganicEnabledSubject.setThreadingValue(generalSettingsModel.settings.facebookOrganicUserAnalyticsEnabled)
    }

    private fun ignoreError(throwable: Throwable) {

    }
}
