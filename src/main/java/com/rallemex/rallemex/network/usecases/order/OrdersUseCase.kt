/*
 * Fetches an OrdersModel page through CSApi.ordersAuth. When the host cannot be resolved, the
 * request is retried through the retry dialog, the same way as the reminder-issue call. Unlike
 * that call, it shows no loader.
 */
package com.rallemex.rallemex.network.usecases.order

import androidx.annotation.Keep
import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.codex.models.order.OrdersModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import unnamed.UseCase

class OrdersUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<OrdersUseCase.Request, OrdersModel>() {

    /**
     * The Request is passed to ordersAuth unchanged. apiResult then turns the raw result into an
     * OrdersModel on the io thread.
     */
    override fun execute(request: Request): Observable<OrdersModel> =
        csApi.ordersAuth(request)
            .retryWhen { errors ->
                errors.flatMap { error ->
                    when (error) {
                        is UnknownHostException -> {
                            // An emission from the dialog resubscribes to ordersAuth.
                            apiHandler.triggerRetryDialog().toObservable()
                        }
                        else -> {
                            // Other errors stop the retry and reach handleError.
                            Observable.error<Throwable>(error)
                        }
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .doOnError(apiHandler::handleError)
            .observeOn(AndroidSchedulers.mainThread())

    @Keep
    data class Request(
        val deliverType: Int,
        val page: Int,
        val pageSize: Int = 0
    )
}
