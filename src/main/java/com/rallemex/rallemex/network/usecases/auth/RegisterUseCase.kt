/*
 * Registers a customer through the API, then stores the returned credentials, tags the error
 * logger, sends analytics and runs the user-information sync. execute builds one Observable chain:
 * the register call (wrapped by observableRetry) runs on the io scheduler and is mapped with
 * apiResult into a RegisterResponse. Three side-effect steps then run in fixed order before the
 * sync use case is chained in. The combined Result is delivered on the main thread, with errors
 * passed to apiHandler and loading state managed by observableLoader.
 */
package com.rallemex.rallemex.network.usecases.auth

import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.model.RegisterResponse
import com.rallemex.corev2.extension.isTrue
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.observableLoader
import com.rallemex.corev2.transformers.observableRetry
import com.seltavel.codex.models.RegisterModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.AnalyticsManager
import unnamed.ErrorLogger
import unnamed.LocalRepository
import unnamed.PreferenceKey.CUSTOMER_EMAIL
import unnamed.PreferenceKey.CUSTOMER_IDENTIFIER
import unnamed.PreferenceKey.TOKEN
import unnamed.PreferenceKey.USERNAME
import unnamed.PreferenceKey.UTM_CAMPAIGN
import unnamed.PreferenceKey.UTM_SOURCE
import unnamed.UseCase

class RegisterUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler,
    private val localRepo: LocalRepository,
    private val analyticsManager: AnalyticsManager,
    private val syncUserBasedInformationUseCase: SyncUserBasedInformationUseCase,
) : UseCase<RegisterModel, RegisterUseCase.Result>() {

    /**
     * Pairs the outcome of SyncUserBasedInformationUseCase with the successMessage of the register
     * response that came before it.
     */
    data class Result(
        val result: SyncUserBasedInformationUseCase.Result,
        val message: String,
    )

    /**
     * Writes token, name, email and customer identifier from response.auth into localRepo and also
     * overwrites both UTM keys.
     */
    private fun saveRegisterCredentials(response: RegisterResponse) {
        with(localRepo) {
            localRepo.putString(TOKEN, response.auth.token)
            localRepo.putString(USERNAME, response.auth.name)
            localRepo.putString(CUSTOMER_EMAIL, response.auth.email)
            localRepo.putString(CUSTOMER_IDENTIFIER, response.auth.customerIdentifier)
            localRepo.putString(UTM_SOURCE, "")
            localRepo.putString(UTM_CAMPAIGN, "")
        }
    }

    /**
     * A response whose isRegistered passes isTrue dispatches navigation for the customer
     * identifier; any other value records an update of "membership_type" instead.
     */
    private fun sendAnalyticEvents(response: RegisterResponse) {
        if (response.isRegistered.isTrue()) {
            analyticsManager.dispatchNavigation(response.auth.customerIdentifier)
        } else {
            analyticsManager.trackUpdatedFields("membership_type")
        }
    }

    /**
     * Tags the ErrorLogger singleton with the customer identifier as user id and the name under
     * "USER_NAME".
     */
    private fun setCrashlyticsVariables(response: RegisterResponse) {
        val logger = ErrorLogger.getInstance()
        logger.setUserId(response.auth.customerIdentifier)
        logger.setCustomKey("USER_NAME", response.auth.name)
    }

    override fun execute(request: RegisterModel): Observable<Result> {
        fun handleError(apiHandler: ApiHandler, e: Throwable) {
            apiHandler.handleError(e)
        }

        // Credentials are stored before the sync starts; because observeOn comes before doOnError,
        // errors from the register call or the sync reach handleError on the main thread.
        return csApi.registerPost(request)
            .compose(observableRetry(apiHandler = apiHandler))
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .doOnNext { saveRegisterCredentials(response = it) }
            .doOnNext { setCrashlyticsVariables(response = it) }
            .doOnNext { sendAnalyticEvents(response = it) }
            .flatMap { apiResult ->
                syncUserBasedInformationUseCase
                    .execute(Unit)
                    .map { Result(result = it, message = apiResult.successMessage) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { handleError(apiHandler = apiHandler, e = it) }
            .compose(
                observableLoader<Result>(type = LoadingState.Type.MAIN, apiHandler = apiHandler)
            )
    }

}
