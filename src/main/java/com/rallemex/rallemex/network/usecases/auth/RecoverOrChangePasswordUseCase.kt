/*
 * Runs either a password change or a password recovery and turns the response into a Result for
 * the UI. The call is retried through the api handler and runs on the io scheduler. When the
 * response carries auth data, the token and user fields are saved to preferences and the crash
 * reporter is tagged. For a user who had no token when the call started, a login analytics event
 * is sent and user information is synced before emitting. Results and errors are delivered on the
 * main thread, and errors are passed to the api handler.
 */
package com.rallemex.rallemex.network.usecases.auth

import androidx.core.content.edit
import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.seltavel.codex.models.ChangePasswordModel
import com.seltavel.codex.models.RecoverPasswordModel
import com.seltavel.codex.models.RecoverPasswordViewModel
import com.seltavel.codex.models.TokenViewModel
import unnamed.AnalyticsManager
import unnamed.PreferenceKey
import unnamed.PreferenceStore
import unnamed.UseCase
import com.rallemex.corev2.transformers.observableLoader
import com.rallemex.corev2.transformers.observableRetry
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.CrashReporter
import io.reactivex.schedulers.Schedulers

class RecoverOrChangePasswordUseCase constructor(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler,
    private val localRepo: PreferenceStore,
    private val analyticsManager: AnalyticsManager,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val recoveryPasswordUseCase: RecoveryPasswordUseCase,
    private val syncUserBasedInformationUseCase: SyncUserBasedInformationUseCase,
) : UseCase<RecoverOrChangePasswordUseCase.Request, RecoverOrChangePasswordUseCase.Result>() {

    sealed class Request {
        data class RecoverPassword(val request: RecoverPasswordModel) : Request()
        data class ChangePassword(val request: ChangePasswordModel) : Request()
    }

    data class Result(
        val successMessage: String,
        val userInformation: SyncUserBasedInformationUseCase.Result? = null,
    )

    override fun execute(request: Request): Observable<Result> {
        /**
         * Read once before the operation runs, so it reflects the state before setCredentials
         * stores a new token; reading it inside the stream would find the new token whenever auth
         * was returned.
         */
        val isLoggedIn = localRepo.hasToken()
        /**
         * Exhaustive over the sealed Request, so a new subclass will not compile until it gets a
         * branch here.
         */
        val credentialsOperation: Observable<RecoverPasswordViewModel> = when (request) {
            is Request.ChangePassword -> changePasswordUseCase.execute(request.request)
            is Request.RecoverPassword -> recoveryPasswordUseCase.execute(request.request)
        }

        return credentialsOperation.compose(observableRetry(apiHandler))
            .subscribeOn(Schedulers.io())
            .doOnNext { result ->
                result.auth?.let {
                    // Credentials are written in doOnNext, before switchMap subscribes to the sync
                    // call.
                    setCredentials(it)
                    sendCrashlyticsLog(it)
                    if (!isLoggedIn) { sendAnalyticEvent(it) }
                }
            }
            .switchMap { result ->
                if (!isLoggedIn) {
                    // Only for callers who had no token at start; the synced data is attached to
                    // the same success message.
                    syncUserBasedInformationUseCase.execute(Unit)
                        .map {
                            Result(successMessage = result.successMessage, it)
                        }
                } else {
                    // Already logged in, so userInformation stays null.
                    Observable.just(Result(result.successMessage))
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error -> apiHandler.handleError(error) }
            .compose(observableLoader(apiHandler))
    }

    /**
     * commit = true writes synchronously; here that happens on the io thread chosen by
     * subscribeOn.
     */
    private fun setCredentials(auth: TokenViewModel) = localRepo.getPreferences().edit(commit = true) {
        putString(PreferenceKey.TOKEN.key, auth.token)
        putString(PreferenceKey.USERNAME.key, auth.name)
        putString(PreferenceKey.CUSTOMER_EMAIL.key, auth.email)
        putString(PreferenceKey.CUSTOMER_IDENTIFIER.key, auth.customerIdentifier)
    }

    private fun sendCrashlyticsLog(auth: TokenViewModel) {
        CrashReporter.getInstance().setUserId(auth.customerIdentifier)
        CrashReporter.getInstance().setCustomKey("USER_NAME", auth.name)
    }

    private fun sendAnalyticEvent(auth: TokenViewModel) {
        analyticsManager.onSuccessLogin(customerId = auth.customerIdentifier)
    }
}
