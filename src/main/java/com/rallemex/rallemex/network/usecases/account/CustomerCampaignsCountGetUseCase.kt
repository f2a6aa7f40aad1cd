/*
 * Fetches the campaigns count for one customer through csApi and delivers the unwrapped
 * CustomerCampaignsModel on the Android main thread. Unknown-host failures go to the ApiHandler
 * retry dialog, which decides whether the request is sent again. The ApiHandler also receives
 * every other error and shows or hides the main loader.
 */
package com.rallemex.rallemex.network.usecases.account

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.codex.models.CustomerCampaignsModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import io.reactivex.Observable
import unnamed.UseCase

class CustomerCampaignsCountGetUseCase(private val csApi: CSApi,
                                       private val apiHandler: ApiHandler): UseCase<String, CustomerCampaignsModel>() {

    /**
     * The loader is hidden on the first item and again on termination, so hideLoader can run twice
     * for one successful request.
     */
    override fun execute(customerId: String): Observable<CustomerCampaignsModel> {
        return csApi.customerCampaignsCountGet(customerId)
                .retryWhen { errorFlowable ->
                    errorFlowable.flatMap { t: Throwable? ->
                        if (t is UnknownHostException) {
                            // Each item this stream emits resubscribes to the request. If it ends
                            // without emitting, the whole chain completes with no value.
                            apiHandler.triggerRetryDialog().toObservable()
                        } else {
                            Observable.error<Any>(t)
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .map(apiResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { apiHandler.handleError(it) }
                // Show the main loader while subscribed, hide it on the first item, error or termination
                .doOnSubscribe { apiHandler.showLoader(LoadingState.Type.MAIN) }
                .doOnNext { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                .doOnError { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
    }

}
