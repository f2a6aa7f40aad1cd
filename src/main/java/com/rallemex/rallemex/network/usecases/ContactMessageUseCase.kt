/*
 * Sends a contact message through csApi and returns the reply as an Observable that drives the
 * loader and error reporting through apiHandler. A failed host lookup waits on a retry dialog
 * instead of failing. Any other error goes to apiHandler.handleError and then to the subscriber.
 * The MAIN loader is shown on subscribe and hidden on a reply, an error or termination.
 */
package com.rallemex.rallemex.network.usecases

import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.model.ContactMessage
import com.rallemex.rallemex.network.model.ContactMessageResponse
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import unnamed.UseCase

class ContactMessageUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<ContactMessage, ContactMessageResponse>() {

    override fun execute(request: ContactMessage): Observable<ContactMessageResponse> {
        fun handleError(handler: ApiHandler, e: Throwable) {
            handler.handleError(e)
        }

        // retryWhen resubscribes to contactPost each time the retry dialog's stream emits, and
        // passes every other error through so the chain fails. handleError sits before observeOn,
        // so it runs before the switch to the main thread.
        return csApi.contactPost(request)
            .retryWhen { flowable -> flowable.flatMap { if (it is UnknownHostException) apiHandler.triggerRetryDialog().toObservable() else Observable.error<ContactMessageResponse>(it) } }
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .doOnError { handleError(apiHandler, it) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { apiHandler.showLoader(LoadingState.Type.MAIN) }
            .doOnNext { apiHandler.hideLoader(LoadingState.Type.MAIN) }
            .doOnError { apiHandler.hideLoader(LoadingState.Type.MAIN) }
            .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
    }
}
