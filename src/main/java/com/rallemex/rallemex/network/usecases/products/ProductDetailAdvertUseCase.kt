/*
 * Loads advertised products for a product detail view and always ends with a Result. A failure
 * becomes a Result with an empty list instead of an error. Each returned product is stamped with
 * the response's advert icon text before it is wrapped.
 */
package com.rallemex.rallemex.network.usecases.products

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.ani.Ani
import com.seltavel.codex.models.ProductViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import unnamed.CrashReporter
import unnamed.UseCase

class ProductDetailAdvertUseCase(
        private val apiHandler: ApiHandler,
        private val csApi: CSApi
) : UseCase<ProductDetailAdvertUseCase.Request, ProductDetailAdvertUseCase.Result>() {

    /**
     * The source type is sent as the enum's ordinal, so reordering Ani.SourceType changes the
     * number the API receives.
     */
    override fun execute(request: Request): Observable<Result> {
        // After apiResult, the stamping map mutates each product in place and returns the same
        // list. Inside forEach, `it` is the whole response, not the product.
        return csApi.advertProductDetail(request.firstProductDetailValueId, Ani.SourceType.ProductDetail.ordinal)
                .toObservable()
                // Shows a retry dialog when the host can't be resolved; other errors pass through.
                .compose {
                    // Each item from the retry dialog's observable resubscribes to
                    // advertProductDetail. The retry covers only this call, since it comes before
                    // the maps.
                    it.retryWhen { flow ->
                        flow.flatMap<Any> { error ->
                            if (error is UnknownHostException) {
                                apiHandler.triggerRetryDialog().toObservable()
                            } else {
                                // Any other error goes on to handleError and is then swapped for
                                // an empty Result.
                                Observable.error(error)
                            }
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .map(apiResult())
                .map { it.products.apply { forEach { model -> model.setAdvertTextIcon(it.advertIconText) } } }
                .map { Result(products = it) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { t: Throwable -> apiHandler.handleError(t) }
                .onErrorReturnItem(Result())
                .doOnError { throwable -> CrashReporter.instance().log(throwable) }

    }

    data class Request(val firstProductDetailValueId: Int)

    /**
     * An empty list means either no products or a failed request; callers can't tell these apart.
     */
    data class Result(val products: List<ProductViewModel> = emptyList())
}
