/*
 * Loads a product list for a widget, choosing its source by request type. execute pairs the
 * request with the first rules value, then switches to the default, favorite or search branch.
 * When isCS is set, a branch asks Ani and maps its output through aniMapUseCase; otherwise it
 * calls CSApi with ids from the preference store. Every failure ends in an empty list delivered on
 * the main thread.
 */
package com.rallemex.rallemex.network.usecases.widget

import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.usecases.ani.AniMapUseCase
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.ani.Ani
import com.seltavel.ani.models.RuleModel
import com.seltavel.codex.models.ProductViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.PreferenceKey
import unnamed.PreferenceStore
import unnamed.UseCase
import java.net.UnknownHostException

class SimilarLastVisitUseCase(
private val localRepo: PreferenceStore,
private val appBehaviour: AppBehaviour,
private val aniMapUseCase: AniMapUseCase,
private val csApi: CSApi,
private val apiHandler: ApiHandler
) : UseCase<SimilarLastVisitUseCase.Request, List<ProductViewModel>>() {

data class Request(val type: Types,
           val regionList: String,
           val isCS: Boolean = true,
           val count: Int = 6)

override fun execute(request: Request): Observable<List<ProductViewModel>> {
  fun handleError(e: Throwable) {
    apiHandler.handleError(e)
  }

  /**
   * Because just emits once, zip emits a single pair using the first rules value and then
   * completes, so later rule updates never re-run the request.
   */
  return Observable.zip(
      Observable.just(request),
      appBehaviour.aniRules
      ) { t1: Request, t2: RuleModel ->
    Pair(t1, t2)
  }.subscribeOn(Schedulers.computation()).switchMap { (request, rule) ->
    when (request.type) {
      Types.DEFAULT -> defaultCase(request, rule)
      Types.FAVORITE -> favoriteCase(request, rule)
      Types.SEARCH -> searchCase(request, rule)
    }
  }.doOnError(::handleError)
      .onErrorReturnItem(listOf())
      .observeOn(AndroidSchedulers.mainThread())
}


private fun defaultCase(request: Request, rule: RuleModel): Observable<List<ProductViewModel>> = when {
  // concatMap maps each Ani emission in order, one at a time.
  request.isCS -> Ani.similarToLastVisitProducts(
      request.count,
      aniCustomFilter(request.regionList),
      rule
  ).concatMap { aniMapUseCase.execute(it) }
  else -> {
    val recentVariants = getRecentVariants()
    when {
      // With no recent variants there is nothing to compare against, so an empty list is returned
      // without a network call.
      recentVariants.isEmpty() -> Observable.just(listOf<ProductViewModel>())
      else -> similarApi(recentVariants.toList())
    }
  }
}

private fun favoriteCase(request: Request, rule: RuleModel): Observable<List<ProductViewModel>> {
  val favorites = getFavorites()
  return when {
    // Checked before isCS, so an empty favorites set gives an empty list on both paths.
    favorites.isEmpty() -> Observable.just(listOf<ProductViewModel>())
    request.isCS -> Ani.similarToLastVisitProducts(
        favorites.toList(),
        request.count,
        aniCustomFilter(request.regionList),
        rule
    ).concatMap { aniMapUseCase.execute(it) }
    else -> similarApi(favorites.toList().take(request.count))
  }
}

private fun searchCase(request: Request, rule: RuleModel): Observable<List<ProductViewModel>> {
  val isSearchEnabled = localRepo.get(PreferenceKey.CS_USE_ANI_SEARCH, false)
  return when {
    // defaultCase still branches on isCS, so this flag only chooses between last-visit similarity
    // and general recommendations.
    isSearchEnabled && (Ani.hasLastVisitProduct() || getRecentVariants().isNotEmpty()) -> defaultCase(request, rule)
    else -> recommendApi()
  }
}

private fun recommendApi(): Observable<List<ProductViewModel>> {
  // Any error left after the retry logic becomes an empty list in onErrorReturn, so it never
  // reaches handleError in execute.
  return csApi.recommendProductsGet()
      .compose {
        // Unreachable host: retry once the retry dialog emits, otherwise pass the error on
        it.retryWhen { thObs: Observable<Throwable> ->
          thObs.flatMap { t: Throwable ->
            if (t is UnknownHostException) apiHandler.triggerRetryDialog().toObservable()
            else Observable.error(t)
          }
        }
      }
      .subscribeOn(Schedulers.io())
      .map(apiResult())
      .map {
        it.products
      }.onErrorReturn {
        listOf()
      }
}

private fun similarApi(products: List<String>): Observable<List<ProductViewModel>> {
  return csApi.similarToLastVisitGet(products)
      .compose {
        // Unreachable host: retry once the retry dialog emits, otherwise pass the error on
        it.retryWhen { thObs: Observable<Throwable> ->
          thObs.flatMap { t: Throwable ->
            if (t is UnknownHostException) apiHandler.triggerRetryDialog().toObservable()
            else Observable.error(t)
          }
        }
      }
      .subscribeOn(Schedulers.io())
      .map(apiResult())
      .map {
        it.relatedProducts
      }.onErrorReturn {
        listOf()
      }
}


private fun getRecentVariants(): List<String> {
  // When getOrNull gives null, an empty list is returned, which callers treat as no history.
  return localRepo.getInternal<List<String>>(PreferenceKey.CS_RECENT_PRODUCTS_VARIANT).getOrNull() ?: listOf()
}

private fun getFavorites(): Set<String> {
  return localRepo.get(PreferenceKey.FAVORITE_KEY, setOf<String>())
}
}
