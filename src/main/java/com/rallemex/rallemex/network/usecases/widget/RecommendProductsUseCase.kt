/*
 * Fetches recommended products for one product variant. The source is either the Ani library,
 * queried once per rule that AppBehaviour emits, or the CS product view widget endpoint. Ani
 * results pass through AniMapUseCase, and backend responses are unwrapped through apiHandler and
 * apiResult. Errors are reported to apiHandler and then replaced by an empty list, and results
 * arrive on the Android main thread.
 */
package com.rallemex.rallemex.network.usecases.widget

import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.usecases.ani.AniMapUseCase
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.ani.Ani
import com.seltavel.codex.models.ProductViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class RecommendProductsUseCase(
    private val appBehaviour: AppBehaviour,
    private val aniMapUseCase: AniMapUseCase,
    private val csApi: CSApi,
    private val apiHandler: ApiHandler,
) : UseCase<RecommendProductsUseCase.Request, List<ProductViewModel>>() {

    /**
     * regionList, isSameDay and count only affect the Ani path; the backend call uses just
     * variantCode and productGroupId.
     */
    class Request(
        val variantCode: String,
        val productGroupId: Int,
        val regionList: String,
        val isSameDay: Boolean? = null,
        val isCS: Boolean = true,
        val count: Int = 6
    )

    /**
     * doOnError sits before onErrorReturnItem, so apiHandler sees the error before it turns into
     * an empty list and the stream completes.
     */
    override fun execute(request: Request): Observable<List<ProductViewModel>> {
        /**
         * Both branches run once per aniRules emission, so the backend path also refetches
         * whenever new rules are emitted.
         */
        return appBehaviour.aniRules
            .subscribeOn(Schedulers.io())
            .concatMap {
                if (request.isCS) {
                    Ani.recommendedProducts(
                        request.variantCode,
                        request.count,
                        customFilters = aniCustomFilter(request.regionList).apply {
                            // Adds the product group to the filters built from regionList,
                            // replacing any existing ProductGroup entry.
                            this["ProductGroup"] = listOf(request.productGroupId)
                        },
                        rule = it,
                        isSameDay = request.isSameDay
                    ).concatMap { aniMapUseCase.execute(it) }
                } else {
                    csApi.productViewWidgetGet(request.variantCode, request.productGroupId)
                        .withBackendLogic(apiHandler)
                        .map(apiResult())
                        .map { it.relatedProducts }
                }
            }
            .doOnError { apiHandler.handleError(it) }
            .onErrorReturnItem(emptyList())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
