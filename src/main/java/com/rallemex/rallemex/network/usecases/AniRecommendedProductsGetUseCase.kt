/*
 * Fetches recommended products from the Ani library and exposes them as a one-shot Observable that
 * emits on the main thread. The Request becomes a parameter map and a callback. Both library
 * callbacks end the stream with a list: errors with a non-empty message become an empty list. An
 * UnknownHostException raised upstream prompts a retry dialog through ApiHandler, while other
 * errors go to ApiHandler.handleError.
 */
package com.rallemex.rallemex.network.usecases

import com.rallemex.corev2.managers.ApiHandler
import com.seltavel.ani.Ani
import com.seltavel.ani.models.ProductModel
import com.seltavel.ani.models.RuleModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import unnamed.UseCase

class AniRecommendedProductsGetUseCase(private val apiHandler: ApiHandler) : UseCase<AniRecommendedProductsGetUseCase.Request, List<ProductModel>>() {
    override fun execute(request: Request): Observable<List<ProductModel>> {
        return Observable.create<List<ProductModel>> { emitter ->
            val aniParams = HashMap<String, List<Int>>()
            // With no region ids the AvailableRegions key is left out of the map entirely, rather
            // than sent as an empty list.
            if (request.regionIdList.isNotEmpty()) {
                val availableRegions = arrayListOf<Int>()
                request.regionIdList.forEach {
                    // A non-numeric id throws here inside create, and RxJava delivers that as an
                    // error to the retry and doOnError stages below.
                    availableRegions.add(it.toInt())
                }
                // region 0 is always sent along with the requested regions
                availableRegions.add(0)
                // For example, ids "3" and "7" produce AvailableRegions [3, 7, 0].
                aniParams["AvailableRegions"] = availableRegions
            }
            aniParams["ProductGroup"] = listOf(request.productGroupId)
            Ani.recommendedProducts(request.variantCode, request.productCount, aniParams, request.aniRules, object : Ani.AniResponse<List<ProductModel>> {
                override fun onError(message: String) {
                    // A non-empty error message ends the stream normally with no products, so
                    // subscribers never see this as an error.
                    if (message.length > 0) {
                        emitter.onNext(emptyList())
                        emitter.onComplete()
                    }
                }

                override fun onSuccess(products: List<ProductModel>) {
                    // The elvis guards against a null list arriving from the library callback.
                    emitter.onNext(products ?: emptyList())
                    emitter.onComplete()
                }
            }, null)
        }.compose {
            // an unresolved host shows the retry dialog before resubscribing
            it.retryWhen { observable ->
                observable.flatMap { error ->
                    if (error is UnknownHostException) {
                        // Each item the retry dialog emits resubscribes, which runs the create
                        // block again and repeats the Ani call.
                        apiHandler.triggerRetryDialog().toObservable()
                    } else {
                        // Any other error ends the retry sequence, passing the error downstream to
                        // doOnError.
                        Observable.error<Throwable>(error)
                    }
                }
            }
        }
                .subscribeOn(Schedulers.io())
                .doOnError { handleError(apiHandler, it) }
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun handleError(apiHandler: ApiHandler, throwable: Throwable) {
        apiHandler.handleError(throwable)
    }


    /**
     * Inputs for one recommendation call; regionIdList holds numeric strings that are converted to
     * Int.
     */
    data class Request(
            val aniRules: RuleModel,
            val variantCode: String,
            val productGroupId: Int,
            val regionIdList: List<String>,
            val productCount: Int
    )
}
