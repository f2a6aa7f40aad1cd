/*
 * Fetches the customer's account info and shares it with the rest of the app. When a token is
 * stored, the API response passes through the retry, error and loader transformers built from
 * apiHandler. Along the way it is unwrapped into an Optional, cached into preferences and pushed
 * to appBehaviour relays, then delivered on the main thread. Without a token it emits an empty
 * Optional and makes no network call.
 */
package com.rallemex.rallemex.network.usecases.customer

import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.extension.isTrue
import com.rallemex.corev2.extension.value
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.observableError
import com.rallemex.corev2.transformers.observableLoader
import com.rallemex.corev2.transformers.observableRetry
import com.seltavel.codex.models.AccountInfoModel
import java.util.Optional
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import unnamed.PreferenceKey
import unnamed.PreferenceStore
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class CustomerInfoUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler,
    private val localRepo: PreferenceStore,
    private val appBehaviour: AppBehaviour
) : UseCase<Unit, Optional<AccountInfoModel>>() {
    override fun execute(request: Unit): Observable<Optional<AccountInfoModel>> {
        return if (localRepo.hasToken()) {
            // Errors become an empty Optional before the doOnNext steps, so a failed call still
            // reaches the relays as empty and subscribers see no error.
            csApi.customerInfoGet()
                .compose(observableRetry(apiHandler))
                .subscribeOn(Schedulers.io())
                .map(apiResult())
                .map { response ->
                    Optional.ofNullable(response.customer)
                }
                .onErrorReturnItem(Optional.empty())
                .doOnNext {
                    // Cache the customer's id and flags locally
                    it.value?.let { customer ->
                        localRepo.put(PreferenceKey.CS_CUSTOMER_ID, customer.id.orEmpty())
                        // Runs only when a customer is present; an empty result leaves previously
                        // cached values as they were.
                        localRepo.put(PreferenceKey.CS_USER_LEGAL_PERM, customer.isLegalPermissionConfirmed)
                        localRepo.put(PreferenceKey.CS_USER_HAS_WALLET, customer.isCustomerHasWallet)
                    }
                }
                .doOnNext { optional -> appBehaviour.customerInfo.accept(optional) }
                .doOnNext {
                    // isTrue makes a missing customer or null flag publish false.
                    appBehaviour.showCreateOfferLink.accept(it.value?.showCreateOfferLink.isTrue())
                }
                .compose(observableError(apiHandler))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(observableLoader(apiHandler))
        } else {
            // No relays or cache are touched on this path.
            Observable.just(Optional.empty())
        }
    }
}
