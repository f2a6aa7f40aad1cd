/*
 * Fetches realtime marketing data for the products on a listing that do not yet have an ads model.
 * It collects their non-null group ids, emits that list once, and flat-maps it into one API call
 * with the request link. When the host cannot be resolved, the retry signal comes from the retry
 * dialog. Other errors, and errors still left after retrying, go to apiHandler.handleError. The
 * work runs on the io scheduler and results arrive on the main thread.
 */
package com.rallemex.rallemex.network.usecases.products

import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.model.RealtimeMarketingModel
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.codex.models.ProductViewModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.UseCase
import java.net.UnknownHostException

class ProductRealtimeMarketingGetUseCase(private val csApi: CSApi, private val apiHandler: ApiHandler) :
        UseCase<ProductRealtimeMarketingGetUseCase.Request, RealtimeMarketingModel>() {

    override fun execute(request: Request): Observable<RealtimeMarketingModel> {
        return Observable.create<List<Int>> { emitter ->
            if (emitter.isDisposed) return@create
            val groupIds = request.products
                    .filter { it.adsModel == null }
                    .map {
                        it.productGroupId
                    }.filterNotNull().toList()
            // If no product needs data, the stream completes without a value, so no API call is
            // made and the subscriber receives nothing.
            if (groupIds.isNotEmpty()) {
                emitter.onNext(groupIds)
            }
            emitter.onComplete()
        }.flatMap { groupIds ->
            csApi.realtimeProductListWidgetGet(request.link, groupIds).toObservable()
        }.compose { observable ->
            // Retries through the retry dialog when the host cannot be resolved
            observable.retryWhen { it ->
                it.flatMap { exception ->
                    if (exception is UnknownHostException) apiHandler.triggerRetryDialog().toObservable()
                    else Observable.error(exception)
                }
            }
        }
                .subscribeOn(Schedulers.io())
                .map(apiResult())
                .doOnError(apiHandler::handleError)
                .observeOn(AndroidSchedulers.mainThread())
    }

    data class Request(val link: String, val products: List<ProductViewModel>)
}
