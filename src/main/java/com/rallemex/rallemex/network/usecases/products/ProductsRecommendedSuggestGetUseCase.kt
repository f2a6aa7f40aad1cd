/*
 * Requests recommended search suggestions for a keyword and recommendation type from CSApi.
 * Network work runs on the io scheduler, and each response is unwrapped with apiResult and
 * delivered on the main thread. Errors go to the ApiHandler, and observableLoader wraps the whole
 * chain with the same handler.
 */
package com.rallemex.rallemex.network.usecases.products

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.observableLoader
import com.rallemex.corev2.transformers.observableRetry
import com.seltavel.codex.models.RecommendedSearchSuggestModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class ProductsRecommendedSuggestGetUseCase(
        private val csApi: CSApi,
        private val apiHandler: ApiHandler
) : UseCase<ProductsRecommendedSuggestGetUseCase.Request, RecommendedSearchSuggestModel>() {

    /**
     * The API receives this type number as its second argument, not the enum ordinal.
     */
    enum class RecommendType(val type: Int){
        SEARCH(1),
        CATEGORY(2),
        PRODUCT_DETAIL_CATEGORY(3)
    }

    override fun execute(request: Request) = csApi
            .recommendedSearchSuggestCh(request.keyword, request.type.type)
            // on an unknown host, shows the retry dialog and resubscribes
            .compose(observableRetry(apiHandler))
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .map { products -> products }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { e -> handleError(apiHandler, e) }
            .compose(observableLoader(apiHandler))

    private fun handleError(handler: ApiHandler, e: Throwable) = handler.handleError(e)

    data class Request(val keyword: String?, val type: RecommendType)
}
