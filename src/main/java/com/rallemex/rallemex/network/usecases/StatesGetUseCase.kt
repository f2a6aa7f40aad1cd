/*
 * Fetches the states as a list of key-value pairs from the API. It unwraps the states field of the
 * apiResult output and emits the list on the main thread while the main loader is visible. Errors
 * go to handleError and then on to the subscriber.
 */
package com.rallemex.rallemex.network.usecases

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.singleRetry
import com.rallemex.data.models.KeyValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class StatesGetUseCase (
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
): UseCase<Unit, List<KeyValue> >(){

    override fun execute(request:Unit): Observable<List<KeyValue>> {
        // An empty states list is still emitted as one item, so doOnNext hides the loader for it
        // as well.
        return csApi.statesGet()
            .compose(singleRetry(apiHandler))
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .map{it.states}
            .doOnError { apiHandler.handleError(it) }
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            // Shows the main loader on subscribe and hides it on the first item, error or termination
            .compose {
                val type = LoadingState.Type.MAIN
                // These hooks are attached after observeOn, so the hide calls run on the main
                // thread.
                it.doOnSubscribe { apiHandler.showLoader(type) }
                    .doOnNext { apiHandler.hideLoader(type) }
                    .doOnError { apiHandler.hideLoader(type) }
                    .doOnTerminate { apiHandler.hideLoader(type) }}
    }
}
