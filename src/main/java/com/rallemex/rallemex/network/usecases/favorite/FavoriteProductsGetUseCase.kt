/*
 * Loads one page of favorite products for a collection as an Rx stream. It waits for collection
 * settings, calls the API for the requested page, unwraps the response and builds a Result that is
 * delivered on the main thread. The shared ApiHandler shows a retry dialog when the host cannot be
 * resolved, reports any other errors, and shows and hides the list loader around each
 * subscription.
 */
package com.rallemex.rallemex.network.usecases.favorite

import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.model.NoDataProducts
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.codex.models.ProductViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import unnamed.UseCase

class FavoriteProductsGetUseCase(private val csApi: CSApi, private val apiHandler: ApiHandler, private val appBehaviour: AppBehaviour) :
    UseCase<FavoriteProductsGetUseCase.Request, FavoriteProductsGetUseCase.Result>() {

    override fun execute(request: Request): Observable<Result> {
        // Each emission of collectionSettings starts a new request for the same page, so a
        // settings change fetches again.
        return appBehaviour.collectionSettings.flatMap {
            csApi.favoriteProductsGet(pageIndex = request.pageIndex, collectionGuid = request.collectionGuid).toObservable()
        }.compose { observable ->
            // Offer a retry dialog when the host cannot be resolved; other errors pass through
            observable.retryWhen { errors ->
                errors.flatMap { throwable ->
                    if (throwable is UnknownHostException) {
                        // When the dialog's stream emits, retryWhen subscribes to the whole chain
                        // again, including the settings lookup.
                        apiHandler.triggerRetryDialog().toObservable()
                    } else {
                        Observable.error<Any>(throwable)
                    }
                }
            }
        }
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .map {
                val products = it.products.orEmpty()
                val isLastPage = it.isLastPage
                // The empty-state screen is only set for an empty first page. For example,
                // pageIndex 2 with no products gives null, so paging just ends. The settings value
                // may be null.
                val noDataScreen = if (products.isEmpty()) {
                    if (request.pageIndex == 1) {
                        appBehaviour.collectionSettings.value?.noFavoriteProductsNotInCollection
                    } else {
                        null
                    }
                } else {
                    null
                }
                Result(products = products,isLastPage =  isLastPage, noDataScreen = noDataScreen)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { e ->
                apiHandler.handleError(e)
            }
            .compose { observable ->
                observable.doOnSubscribe {
                    // The loader is hidden on the first result, on error and on termination, so
                    // hideLoader can run more than once per request.
                    apiHandler.showLoader(LoadingState.Type.LIST)
                }.doOnNext {
                    apiHandler.hideLoader(LoadingState.Type.LIST)
                }.doOnError {
                    apiHandler.hideLoader(LoadingState.Type.LIST)
                }.doOnTerminate {
                    apiHandler.hideLoader(LoadingState.Type.LIST)
                }
            }
    }

    /**
     * Pages are numbered from 1, which is the page the empty-state screen is tied to.
     */
    data class Request(val pageIndex: Int = 1, val collectionGuid: String? = null)
    data class Result(
        val products: List<ProductViewModel>,
        val isLastPage: Boolean = false,
        val noDataScreen: NoDataProducts? = null
    )

}
