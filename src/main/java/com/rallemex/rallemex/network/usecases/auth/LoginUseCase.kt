/*
 * Logs a user in through the email-and-password, Facebook or Google use case, picked by the kind
 * of LoginType given. execute builds one Observable chain: each login response is sent to
 * analytics, its auth fields are saved to preferences and set on the error logger, and only then
 * is user-based information synced. The sync result, wrapped in Result, is what callers receive.
 * The login response itself is never emitted.
 */
package com.rallemex.rallemex.network.usecases.auth

import androidx.core.content.edit
import com.rallemex.rallemex.network.model.LoginResponse
import com.rallemex.rallemex.network.model.LoginType
import com.rallemex.rallemex.network.model.getRequestModel
import com.rallemex.rallemex.network.model.isFacebook
import com.rallemex.rallemex.network.model.isGoogle
import com.rallemex.corev2.extension.isTrue
import com.rallemex.corev2.transformers.observableLoader
import com.rallemex.corev2.transformers.observableRetry
import com.rallemex.corev2.managers.ApiHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.AnalyticsManager
import unnamed.ErrorLogger
import unnamed.PreferenceKey
import unnamed.PreferenceStore
import unnamed.UseCase

class LoginUseCase(
    private val apiHandler: ApiHandler,
    private val analyticsManager: AnalyticsManager,
    private val emailAndPasswordLoginUseCase: EmailAndPasswordLoginUseCase,
    private val facebookLoginUseCase: FacebookLoginUseCase,
    private val googleLoginUseCase: GoogleLoginUseCase,
    private val localRepo: PreferenceStore,
    private val syncUserBasedInformationUseCase: SyncUserBasedInformationUseCase
) : UseCase<LoginType, LoginUseCase.Result>() {

    /**
     * Wraps only the sync outcome; callers get no direct access to the token or other login
     * fields.
     */
    data class Result(val result: SyncUserBasedInformationUseCase.Result)

    /**
     * Each key is written in its own synchronous commit, so an earlier key is stored even if a
     * later write fails; this runs on the io thread from execute.
     */
    private fun saveLoginCredentials(response: LoginResponse) {
        localRepo.getPreferences().edit(commit = true) {
            putString(PreferenceKey.TOKEN.key, response.auth.token)
        }
        localRepo.getPreferences().edit(commit = true) {
            putString(PreferenceKey.USERNAME.key, response.auth.name)
        }
        localRepo.getPreferences().edit(commit = true) {
            putString(PreferenceKey.CUSTOMER_EMAIL.key, response.auth.email)
        }
        localRepo.getPreferences().edit(commit = true) {
            putString(PreferenceKey.CUSTOMER_IDENTIFIER.key, response.auth.customerIdentifier)
        }
    }

    /**
     * A response with isRegistered true goes to dispatchNavigation, any other to trackLogin; both
     * get the provider flags from the request.
     */
    private fun sendAnalyticEvents(type: LoginType, response: LoginResponse) {
        if (response.isRegistered.isTrue()) {
            analyticsManager.dispatchNavigation(
                customerIdentifier = response.auth.customerIdentifier,
                isFacebookUsed = type.isFacebook(),
                isGoogleUsed = type.isGoogle()
            )
        } else {
            analyticsManager.trackLogin(
                customerIdentifier = response.auth.customerIdentifier,
                isFacebookUsed = type.isFacebook(),
                isGoogleUsed = type.isGoogle()
            )
        }
    }

    /**
     * Ties later error reports to this customer identifier and name.
     */
    private fun setCrashlyticsVariables(response: LoginResponse) {
        ErrorLogger.getInstance().apply {
            setUserIdentifier(response.auth.customerIdentifier)
            setCustomKey("USER_NAME", response.auth.name)
        }
    }

    override fun execute(request: LoginType): Observable<Result> {
        // The when is used as a value, so it must cover every LoginType; a new login type needs a
        // branch here.
        val loginUseCase = when(request) {
            is LoginType.EmailAndPassword -> emailAndPasswordLoginUseCase.execute(request.getRequestModel())
            is LoginType.Facebook -> facebookLoginUseCase.execute(request.getRequestModel())
            is LoginType.Google -> googleLoginUseCase.execute(request.getRequestModel())
        }

        return loginUseCase
            .compose(observableRetry(apiHandler))
            .subscribeOn(Schedulers.io())
            .doOnNext { sendAnalyticEvents(request, it) }
            .doOnNext(::saveLoginCredentials)
            .doOnNext(::setCrashlyticsVariables)
            .flatMap { syncUserBasedInformationUseCase.execute(Unit).map(::Result) }
            .doOnError(apiHandler::handleError)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(observableLoader(apiHandler))
    }
}
