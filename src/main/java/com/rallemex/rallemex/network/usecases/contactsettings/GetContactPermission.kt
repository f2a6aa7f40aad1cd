/*
 * Fetches the contact permissions as an Observable, with the request on the io scheduler and
 * results delivered on the main thread. Unknown-host failures go through the retry dialog, other
 * errors go to the handler, and the loader wrapper is optional.
 */
package com.rallemex.rallemex.network.usecases.contactsettings

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.seltavel.codex.models.PermissionsViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase
import java.net.UnknownHostException

class GetContactPermission(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<GetContactPermission.Request, PermissionsViewModel>() {

    /**
     * isShowLoading decides whether execute drives the MAIN loader.
     */
    data class Request(val isShowLoading: Boolean)

    override fun execute(request: Request): Observable<PermissionsViewModel> {
        return csApi.getContactPermissions().toObservable()
            // without a network, resubscribe once the retry dialog completes
            .retryWhen { e ->
                e.flatMap {
                    // Any other error is passed on, which ends the retry loop and reaches
                    // handleError.
                    if (it is UnknownHostException) apiHandler.triggerRetryDialog().toObservable()
                    else Observable.error(it)
                }
            }
            .subscribeOn(Schedulers.io())
            .map { it.result as PermissionsViewModel }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { apiHandler.handleError(it) }
            .apply {
                // When false, the stream is returned unchanged. When true, the loader shows on
                // subscribe and hides on the first item, on error or on termination.
                return if (request.isShowLoading) compose { observable ->
                    observable
                        .doOnSubscribe { apiHandler.showLoader(LoadingState.Type.MAIN) }
                        .doOnNext { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                        .doOnError { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                        .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                }
                else compose { it }
            }
    }
}
