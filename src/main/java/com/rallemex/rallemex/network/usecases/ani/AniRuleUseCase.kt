/*
 * Loads the rule set from csApi when asked to restart. Otherwise it returns an empty rule and
 * makes no network call.
 */
package com.rallemex.rallemex.network.usecases.ani

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.ani.models.RuleModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import io.reactivex.Observable
import unnamed.UseCase

class AniRuleUseCase(private val csApi: CSApi, private val apiHandler: ApiHandler):
  UseCase<Boolean, RuleModel>() {

  override fun execute(shouldRestart: Boolean): Observable<RuleModel> {
    // When shouldRestart is true, unknown-host errors go to the retry dialog. Other errors reach
    // ApiHandler.handleError and are then passed on to the subscriber.
    return if (shouldRestart) {
      csApi.aniRulesGet()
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
        .map { it.rule }
        .doOnError { apiHandler.handleError(it) }
        .observeOn(AndroidSchedulers.mainThread())
    } else {
      // Emits a RuleModel built from two empty lists, immediately and on the subscribing thread,
      // with no scheduler switch.
      Observable.just(RuleModel(emptyList(), emptyList()))
    }
  }
}
