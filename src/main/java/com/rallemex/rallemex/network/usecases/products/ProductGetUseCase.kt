/*
 * Loads a product list for a category or search page and combines it with an optional
 * recommended-search suggestion. execute zips the product stream and the suggestion stream, so it
 * emits only after both have emitted. The product branch builds query parameters, calls the API,
 * inserts adverts from ProductAdvertUseCase at their sequence positions, then sets favorite flags.
 * Errors are passed to ApiHandler. When isShowLoading is set, the main loader is shown on
 * subscribe and hidden on emission, error or termination. Work is subscribed on the io scheduler
 * and results are delivered on the Android main thread.
 */
package com.rallemex.rallemex.network.usecases.products

import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.model.RootFilter
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.codex.models.ProductListCategoryViewModel
import com.seltavel.codex.models.ProductViewModel
import com.seltavel.codex.models.RecommendedSearchSuggestModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

/**
 * Ürün listesini ve önerileri birlikte getiren Observable usecase.
 */
class ProductGetUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler,
    private val productAdvertUseCase: ProductAdvertUseCase,
    private val recommendedSuggestGetUseCase: ProductsRecommendedSuggestGetUseCase
) : UseCase<ProductGetUseCase.Request, ProductListCategoryViewModel>() {

    /**
     * The product branch sends a copy of this request, with dv replaced, to the advert use case,
     * so the caller's instance keeps its own dv.
     */
    data class Request(
        val isSearchResult: Boolean,
        val lastPath: String,
        val queryParams: String,
        val selectedFilter: List<RootFilter>,
        val pageCount: Int,
        val favorites: HashSet<String> = hashSetOf(),
        val advertTimeOutMillis: Long,
        val isShowLoading: Boolean = true,
        var categoryQueryParams: List<String>,
        var dv : Int? = null,
        var isRalleMex : Boolean = false
    )

    override fun execute(request: Request): Observable<ProductListCategoryViewModel> {

        // 1. Ana ürün listesi API çağrısı
        val productsApi = createProductApi(request)

        // 2. Öneri (recommend) API çağrısı
        val suggestApi = createRecommendSuggest(request)

        // 3. Paralel birleştirme
        val merged = Observable.zip(
            productsApi,
            suggestApi
        ) { content, suggest ->
            // Ürün ve öneri varsa ve öneri gösterilecekse content'a ekle
            if (!content.products.isNullOrEmpty()) {
                // The suggestion is attached only when products, suggestions and isShowSuggestion
                // all allow it. The default model from createRecommendSuggest has an empty list,
                // so it is never attached.
                if (!suggest.suggestions.isNullOrEmpty() && content.isShowSuggestion) {
                    content.recommendedSearchSuggestModel = suggest
                }
            }
            // content is returned in every case and is changed in place when a suggestion is
            // attached.
            content
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // 4. Hata yönetimi
        val withErrorHandling = merged.doOnError { error ->
            apiHandler.handleError(error)
        }

        // 5. Loading yönetimi
        return withErrorHandling.compose { upstream ->
            if (request.isShowLoading) {
                // Only the MAIN loader type is shown and hidden here.
                val type = LoadingState.Type.MAIN
                upstream
                    .doOnSubscribe { apiHandler.showLoader(type) }
                    .doOnNext { apiHandler.hideLoader(type) }
                    .doOnError { apiHandler.hideLoader(type) }
                    .doOnTerminate { apiHandler.hideLoader(type) }
            } else {
                // Without isShowLoading the stream passes through unchanged and ApiHandler gets no
                // loader calls.
                upstream
            }
        }
    }

    /**
     * Ürünleri getirir, reklamları araya yerleştirir ve favori durumunu uygular.
     */
    private fun createProductApi(
        request: Request
    ): Observable<ProductListCategoryViewModel> {
        // Building the parameters inside create delays the work until subscription, so it runs on
        // the io scheduler. An exception from createRequest reaches subscribers as onError.
        return Observable.create<Map<String, String>> { emitter ->
            if (emitter.isDisposed) return@create
            // A single value is emitted, so the API call and the advert step each run once per
            // subscription.
            emitter.onNext(createRequest(request))
            emitter.onComplete()
        }.flatMap { params ->
            csApi.products(params)
                .map(apiResult())
                .toObservable()
        }.flatMap { group ->
            productAdvertUseCase.execute(
                request.copy(dv = group.firstProductDetailValueId)
            ).map { ads ->
                addAdvertsToProductsByAdsSequence(ads, group)
            }
        }.map { pairGroup ->
            applyFavorites(request, pairGroup)
        }
    }

    /**
     * ÇiçekSepeti için öneri çağrısı; diğerlerinde boş öneri döner.
     */
    private fun createRecommendSuggest(
        request: Request
    ): Observable<RecommendedSearchSuggestModel> {
        // The suggestion use case is called only when isRalleMex is true.
        return if (request.isRalleMex) {
            recommendedSuggestGetUseCase.execute(
                ProductsRecommendedSuggestGetUseCase.Request(
                    request.lastPath,
                    getTypeForRecommendedSuggest(request.isSearchResult)
                )
            )
        } else {
            // This model emits at once, so zip is never held back, and its empty list fails the
            // attach check in execute.
            Observable.just(
                RecommendedSearchSuggestModel("", -1, listOf())
            )
        }
    }

    /**
     * Reklam ürünlerini sıra numaralarına göre ürün listesine yerleştirir.
     */
    private fun addAdvertsToProductsByAdsSequence(
        productAds: List<ProductViewModel>,
        group: ProductListCategoryViewModel
    ): ProductListCategoryViewModel {
        // Working on a copy leaves group.products unchanged, so its original size can still be
        // passed on below.
        val products = group.products?.toMutableList() ?: mutableListOf()
        // A null or empty product list returns group as it is, and any adverts are dropped.
        if (products.isEmpty()) return group

        // Adverts are inserted in the order received, and each insert shifts later items. For
        // products [A,B,C] with ads at sequence 2 then 3, the list becomes [A,X,B,C] and then
        // [A,X,Y,B,C].
        productAds.forEach { ad ->
            val pos = ad.adsModel.sequence - 1
            // A sequence of 0 or less, or one past the current size, appends the advert. For
            // example, sequence 10 on three products puts it last.
            if (pos < products.size && pos >= 0) {
                products.add(pos, ad)
            } else {
                products.add(ad)
            }
        }

        // productCountWithoutAds is the product count from before any ads were inserted.
        // Every set bit of the mask keeps group's value; only products (bit 4096) and
        // productCountWithoutAds (bit 524288) take the arguments.
        val keepAllButProductsMask = 4194303 - 4096 - 524288
        // 4194303 is 2^22−1, so every one of the 22 low bits is set. Subtracting the two
        // single-bit values clears only those two bits, which means the other positional arguments
        // are ignored.
        return ProductListCategoryViewModel.`copyWithDefaults$default`(
            group, null, false, false, null, null, null, null, null, 0, null, null, null,
            products, null, false, null, null, null, 0,
            group.products?.size ?: 0, null, null,
            keepAllButProductsMask, null
        )
    }

    /**
     * Ürünlerin favori durumunu request'teki favorilere göre ayarlar.
     */
    private fun applyFavorites(
        request: Request,
        group: ProductListCategoryViewModel
    ): ProductListCategoryViewModel {
        // Each product's flag is overwritten with true or false. A null products list leaves the
        // group untouched.
        group.products?.forEach { p ->
            p.favorite = request.favorites.contains(p.variantCode)
        }
        return group
    }

    /**
     * Request modelinden istek parametrelerini üretir.
     */
    private fun createRequest(request: Request): Map<String, String> =
        ProductRequestBuilder.build(
            isSearchMode = request.isSearchResult,
            lastPath = request.lastPath,
            queryParams = request.queryParams,
            selectedFilter = request.selectedFilter,
            page = request.pageCount,
            categoryQueryParams = request.categoryQueryParams
        )

    /**
     * Search results use the SEARCH type and all other requests use CATEGORY.
     */
    private fun getTypeForRecommendedSuggest(isSearchResult: Boolean) =
        if (isSearchResult) ProductsRecommendedSuggestGetUseCase.RecommendType.SEARCH
        else ProductsRecommendedSuggestGetUseCase.RecommendType.CATEGORY
}
