/*
 * Posts an ani map request and returns the matching products as an Observable of ProductViewModel
 * lists. It follows the same retry, unwrap and error path as the addresses call: unresolved hosts
 * go through the retry dialog, other errors reach the api handler, and results arrive on the main
 * thread. This chain shows no loader.
 */
package com.rallemex.rallemex.network.usecases

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.usecases.UseCase
import com.seltavel.codex.models.AniMapRequestModel
import com.seltavel.codex.models.AniProductListResponseModel
import com.seltavel.codex.models.ProductViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

/**
 * Use case which handles the ani map products post api call.
 */
internal class AniMapProductsPostUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<AniMapRequestModel, List<ProductViewModel>>() {

    /**
     * The request is passed unchanged to mapAniProduct, and the result is the products field of
     * the unwrapped response.
     */
    override fun execute(request: AniMapRequestModel): Observable<List<ProductViewModel>> =
        csApi.mapAniProduct(request)
            // Retries through the retry dialog when the host can't be resolved.
            .compose { con ->
                con.retryWhen { observable: Observable<Throwable> ->
                    observable.flatMap { e: Throwable ->
                        if (e is UnknownHostException) {
                            // An emission from the dialog's observable resubscribes and sends the
                            // same request again.
                            return@flatMap apiHandler.triggerRetryDialog().toObservable()
                        }
                        // Errors other than UnknownHostException end the retries and reach
                        // handleError.
                        Observable.error<Throwable>(e)
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .map(apiResult<AniProductListResponseModel>())
            .map { responseWrapper: AniProductListResponseModel ->
                responseWrapper.products
            }.doOnError { e -> apiHandler.handleError(e) }
            .observeOn(AndroidSchedulers.mainThread())
}
