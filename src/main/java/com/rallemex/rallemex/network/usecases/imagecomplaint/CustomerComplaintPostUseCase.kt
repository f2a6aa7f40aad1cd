/*
 * Sends a customer complaint for one order product and emits the server's message when the result
 * reports success. Request fields are copied by position into the API body, host lookup failures
 * trigger the handler's retry dialog, work starts on the IO scheduler and results arrive on the
 * main thread. Any error is passed to the handler, and the main loader wraps the whole call.
 */
package com.rallemex.rallemex.network.usecases.imagecomplaint

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.codex.models.CustomerComplaintPostRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class CustomerComplaintPostUseCase constructor(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<CustomerComplaintPostUseCase.Request, String>() {

    override fun execute(request: Request): Observable<String> {

        fun handleError(handler: ApiHandler, e: Throwable) {
            handler.handleError(e)
        }

        return csApi.customerComplaintPost(
            CustomerComplaintPostRequest(
                request.orderProductId,
                request.fullName,
                request.message,
                request.phoneNumber,
                request.phoneCountryId,
                request.list
            ))
            .compose(ObservableRetryTransformer(apiHandler))
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .map { result ->
                if(result.success)
                    // This check comes after the retry transformer, so an unsuccessful result
                    // fails the stream with its message and is never retried.
                    result.message
                else
                    throw IllegalStateException(result.message)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { handleError(apiHandler, it) }
            .compose(
                ObservableLoaderTransformer(
                    apiHandler,
                    LoadingState.Type.MAIN
                )
            )
    }

    /**
     * A null list is passed into the request unchanged.
     */
    data class Request constructor(
        val orderProductId: Int,
        val fullName: String,
        val message: String,
        val phoneNumber: String,
        val phoneCountryId: Int = 0,
        val list: MutableList<String>? = mutableListOf()
    )
}
