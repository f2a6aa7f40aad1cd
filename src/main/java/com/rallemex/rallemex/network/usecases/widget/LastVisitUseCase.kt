/*
 * Loads products for a last-visit or favorites widget. It picks the source from isCS and the
 * request type: either the Ani library, queried once per rule that AppBehaviour emits, or the CS
 * backend. Ani results are converted through AniMapUseCase, and backend responses are unwrapped
 * through apiHandler and apiResult. Recent ids and favorites are read from PreferenceStore when
 * the chosen branch runs. Any error becomes an empty list, and results are delivered on the
 * Android main thread.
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
import unnamed.PreferenceKey
import unnamed.PreferenceStore
import unnamed.UseCase

/**
 * `request.count` ani kullanÄ±lÄ±r
 */
class LastVisitUseCase(
    private val localRepo: PreferenceStore,
    private val appBehaviour: AppBehaviour,
    private val aniMapUseCase: AniMapUseCase,
    private val csApi: CSApi,
    private val apiHandler: ApiHandler,
) : UseCase<LastVisitUseCase.Request, List<ProductViewModel>>() {

    /**
     * count caps the result in both Ani branches and caps the favorites sent in the non-CS
     * favorites call; the non-CS DEFAULT branch sends every stored recent id.
     */
    data class Request(
        val type: Types,
        val isCS: Boolean = true,
        val count: Int = 6 // Size
    )

    /**
     * Wrapping isCS in just plus switchMap defers the branch choice and the preference reads until
     * subscription, so each subscriber sees the values stored at that moment.
     */
    override fun execute(request: Request): Observable<List<ProductViewModel>> {
        return Observable.just(request.isCS)
            .switchMap { isCS ->
                when {
                    isCS && request.type == Types.DEFAULT -> {
                        // Each aniRules emission starts a new Ani query; concatMap keeps the
                        // results in rule order and waits for each query to finish before starting
                        // the next.
                        appBehaviour.aniRules
                            .subscribeOn(Schedulers.io())
                            .concatMap { Ani.lastVisitProducts(request.count, it) }
                            .concatMap { aniMapUseCase.execute(it) }
                    }

                    isCS -> {
                        appBehaviour.aniRules
                            .subscribeOn(Schedulers.io())
                            .concatMap {
                                // Favorites are re-read on every rule emission; an empty set
                                // yields an empty list without calling Ani.
                                val favorites = getFavorites()
                                if (favorites.isEmpty()) Observable.just(emptyList())
                                else Ani.lastVisitProducts(favorites.toList(), request.count, it)
                            }
                            .concatMap { aniMapUseCase.execute(it) }
                    }

                    request.type == Types.DEFAULT -> {
                        csApi.productsByIdGet(ids = getRecentProducts())
                            .withBackendLogic(apiHandler)
                            .map(apiResult())
                            .map { it.products.orEmpty() }
                    }

                    else -> {
                        val favorites = getFavorites()

                        // With no favorites no request is made; otherwise at most count variant
                        // codes are sent, taken in the set's iteration order.
                        if (favorites.isEmpty()) Observable.just(emptyList())
                        else csApi.productsByVariantCodeGet(favorites.take(request.count))
                            .withBackendLogic(apiHandler)
                            .map(apiResult())
                            .map { it.products.orEmpty() }
                    }
                }
            }
            .onErrorReturnItem(emptyList())
            .doOnError { apiHandler.handleError(it) }
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun getFavorites() = localRepo.getObject(PreferenceKey.FAVORITE_KEY, setOf<String>())

    private fun getRecentProducts(): List<Int> {
        // A missing value gives an empty id list, and a stored 1234.0 becomes 1234. A non-number
        // element throws inside switchMap, and the stream then returns an empty list.
        val array = localRepo
            .getInternal<List<*>>(PreferenceKey.CS_RECENT_PRODUCTS)
            .getOrNull()
            .orEmpty()

        // Stored ids come back from JSON as floating point numbers
        return array.map { (it as Number).toDouble().toInt() }
    }
}
