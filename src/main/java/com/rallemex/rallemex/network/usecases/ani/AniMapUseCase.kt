/*
 * Sends a list of products to the mapping endpoint and returns the mapped product view models on
 * the main thread. An empty list is returned when the call fails.
 */
package com.rallemex.rallemex.network.usecases.ani

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.ani.models.ProductModel
import com.seltavel.codex.models.AniMapRequestModel
import com.seltavel.codex.models.ProductViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import io.reactivex.Observable
import unnamed.UseCase

class AniMapUseCase(private val csApi: CSApi, private val apiHandler: ApiHandler) :
  UseCase<List<ProductModel>, List<ProductViewModel>>() {

  override fun execute(request: List<ProductModel>): Observable<List<ProductViewModel>> {

    // Any error left after the retry step, including a non-network failure, is replaced by an
    // empty list. Subscribers therefore receive one empty emission and completion rather than an
    // error.
    return csApi.mapAniProduct(AniMapRequestModel(request))
      .retryWhen { errorFlowable ->
        errorFlowable.flatMap { t: Throwable? ->
          if (t is UnknownHostException) {
            apiHandler.triggerRetryDialog().toObservable()
          } else {
            Observable.error<Any>(t)
          }
        }
      }
      .subscribeOn(Schedulers.io())
      .map(apiResult())
      .map { it.products }
      .onErrorReturnItem(emptyList())
      .doOnError { apiHandler.handleError(it) }
      .observeOn(AndroidSchedulers.mainThread())
  }
}
