/*
 * Sends a customer's contact-permission changes through CSApi and emits the success message from
 * the reply. The call runs on an IO thread, and an unresolved host sends the flow through
 * ApiHandler's retry dialog before the call is tried again. The mapped message is delivered on the
 * Android main thread. ApiHandler shows the main loader on subscribe, hides it on the first value,
 * on error and on termination, and is handed any final error.
 */
package com.rallemex.rallemex.network.usecases.contactsettings

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.seltavel.codex.models.SetPermissionViewModel
import com.seltavel.codex.models.ThoughtfulRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import unnamed.AnalyticsManager
import unnamed.UseCase

class UpdateCustomerContactPermissionUseCase(
    private val csApi: CSApi, private val apiHandler: ApiHandler, private val analyticsManager: AnalyticsManager
) : UseCase<UpdateCustomerContactPermissionUseCase.Request, String>() {

    override fun execute(request: Request): Observable<String> =
        csApi.updateCustomerContactPermissions(request).toObservable()
            // An unresolved host shows the retry dialog and resubscribes; any other error passes through.
            .compose { observable ->
                observable.retryWhen { flow ->
                    flow.flatMap {
                        if (it is UnknownHostException) apiHandler.triggerRetryDialog().toObservable()
                        else Observable.error<Any>(it)
                    }
                }
            }
            .subscribeOn(Schedulers.io()).map {
                // Analytics runs only after a successful reply. A result that is not a
                // SetPermissionViewModel fails the cast and takes the error path instead.
                analyticsManager.trackUpdatedFields(request.updatedSegmentField)
                (it.result as SetPermissionViewModel).successMessage
            }.observeOn(AndroidSchedulers.mainThread()).doOnError { apiHandler.handleError(it) }
            .compose { observable ->
                observable.doOnSubscribe { apiHandler.showLoader(LoadingState.Type.MAIN) }
                    .doOnNext { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                    .doOnError { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                    .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
            }

    /**
     * The channel flags default to null and the special-day list to empty, so callers set only
     * what changed. Only updatedSegmentField is readable outside, for analytics.
     */
    data class Request(
        private val phone: Boolean? = null,
        private val sms: Boolean? = null,
        private val mail: Boolean? = null,
        private val specialDayPermissionList: List<ThoughtfulRequest> = arrayListOf(),
        val updatedSegmentField: String
    )
}
