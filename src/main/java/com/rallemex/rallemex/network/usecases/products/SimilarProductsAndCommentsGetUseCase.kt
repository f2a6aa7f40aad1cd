/*
 * Loads a product's similar-product recommendations and its first reviews through two other use
 * cases and merges them into one pair for the caller. Observable.zip emits a pair only after both
 * sources have emitted, so a failure in either source fails the result. That error goes to the
 * ApiHandler on the main thread before the loader transformer wraps the stream.
 */
package com.rallemex.rallemex.network.usecases.products

import com.rallemex.rallemex.network.usecases.CommentsWithStarGetUseCase
import com.rallemex.rallemex.network.usecases.widget.RecommendProductsUseCase
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.observableLoader
import com.seltavel.codex.models.ProductViewModel
import com.seltavel.codex.models.ReviewsModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class SimilarProductsAndCommentsGetUseCase(
        private val recommendProductsUseCase: RecommendProductsUseCase,
        private val commentsWithStarGetUseCase: CommentsWithStarGetUseCase,
        var apiHandler: ApiHandler
) : UseCase<SimilarProductsAndCommentsGetUseCase.Request, Pair<List<ProductViewModel>, List<ReviewsModel>>>() {

    override fun execute(request: Request): Observable<Pair<List<ProductViewModel>, List<ReviewsModel>>> {
        // the error handler keeps the handler set when the call was made
        val handler = apiHandler
        // Zip pairs the nth product list with the nth review list and stops when either source
        // completes.
        return Observable.zip(
                recommendProductsUseCase.execute(RecommendProductsUseCase.Request(
                        request.variantCode,
                        request.productGroupId,
                        request.regionList,
                        null,
                        request.isCS,
                        request.similarProductCount)
                ),
                commentsWithStarGetUseCase.execute(CommentsWithStarGetUseCase.Request(
                        request.productId,
                        null,
                        null,
                        request.productGroupId,
                        1,
                        false))
                        .map {
                            // Trims the reviews to commentCount: with 12 reviews and the default
                            // of 5 the pair holds the first 5, and with 3 reviews all 3 are kept.
                            it.reviewsModelList.take(request.commentCount)
                        },
                { productList, commentList ->
                    Pair(productList, commentList)
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { e -> handleError(handler, e) }
                .compose(observableLoader(apiHandler))
    }

    private fun handleError(handler: ApiHandler, e: Throwable) = handler.handleError(e)

    /**
     * productGroupId feeds both requests, productId only the review request, and variantCode and
     * regionList only the recommendation request.
     */
    class Request constructor(val productId: Int,
                              val variantCode: String,
                              val productGroupId: Int,
                              val regionList: String,
                              val isCS: Boolean,
                              val similarProductCount: Int = 6,
                              val commentCount: Int = 5)
}
