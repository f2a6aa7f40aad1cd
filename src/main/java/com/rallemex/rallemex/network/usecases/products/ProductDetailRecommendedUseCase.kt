/*
 * Builds the product detail page's list of suggested products by zipping advert products with
 * products recommended by Ani for each rule in appBehaviour.aniRules, each pair concatenated with
 * the advert products first. Ani results go through aniMapUseCase before zipping. The work
 * subscribes on the IO scheduler and delivers on the main thread.
 */
package com.rallemex.rallemex.network.usecases.products

import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.usecases.ani.AniMapUseCase
import com.rallemex.rallemex.network.usecases.widget.aniCustomFilter
import com.rallemex.corev2.managers.ApiHandler
import com.seltavel.ani.Ani
import com.seltavel.ani.models.ProductModel
import com.seltavel.ani.models.RuleModel
import com.seltavel.codex.models.ProductViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.CrashReporter
import unnamed.UseCase
import java.net.UnknownHostException

class ProductDetailRecommendedUseCase(
    private val apiHandler: ApiHandler,
    private val appBehaviour: AppBehaviour,
    private val aniMapUseCase: AniMapUseCase,
    private val advertUseCase: ProductDetailAdvertUseCase,
) : UseCase<ProductDetailRecommendedUseCase.Request, ProductDetailRecommendedUseCase.Result>() {

    /**
     * firstProductDetailValueId only feeds the advert request; productCode and regionList only
     * feed the Ani query.
     */
    data class Request(
        val firstProductDetailValueId: Int,
        val productCode: String,
        val regionList: String,
    )

    data class Result(val products: List<ProductViewModel>)

    override fun execute(request: Request): Observable<Result> {
        val advertProducts = advertUseCase
            .execute(ProductDetailAdvertUseCase.Request(request.firstProductDetailValueId))
            .map { it.products }

        /**
         * flatMap merges the per-rule results in arrival order, so lists from several rules may
         * interleave rather than follow rule order.
         */
        val recommendedProducts = appBehaviour.aniRules.flatMap { rule ->
            recommendedProductsFromAni(request, rule)
        }.flatMap { aniMapUseCase.execute(it) }

        /**
         * zipWith pairs emissions by index and completes with the shorter stream, so if
         * advertProducts emits once, only the first mapped Ani list is combined.
         */
        return advertProducts
            .zipWith(recommendedProducts) { advert, ani -> advert + ani }
            .map(::Result)
            // Offer a retry dialog on connectivity failures; other errors pass through.
            .retryWhen { errors: Observable<Throwable> ->
                errors.flatMap {
                    if (it is UnknownHostException) {
                        // Each emission from the retry dialog resubscribes the whole upstream, so
                        // both advert and Ani requests run again.
                        apiHandler.triggerRetryDialog().toObservable()
                    } else {
                        Observable.error<Any>(it)
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(apiHandler::handleError)
            .doOnError { CrashReporter.instance().log(it) }

    }

    /**
     * Sends the product code, the literal 6, a filter built from regionList, the rule and null to
     * Ani.recommendedProducts.
     */
    private fun recommendedProductsFromAni(
        request: Request,
        rule: RuleModel
    ): Observable<List<ProductModel>> =
        Ani.recommendedProducts(
            request.productCode,
            6,
            aniCustomFilter(request.regionList),
            rule,
            null
        )
}
