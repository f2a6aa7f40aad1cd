/*
 * Fetches reminder types from CSApi and turns each entry into a KeyValue, so callers get one
 * Observable list; ApiHandler supplies the retry, error and loader steps.
 */
package com.rallemex.rallemex.network.usecases.reminder

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.observableError
import com.rallemex.corev2.transformers.observableLoader
import com.rallemex.corev2.transformers.observableRetry
import com.rallemex.data.models.KeyValue
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class ReminderTypesUseCase constructor(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<Unit, List<KeyValue>>() {

    override fun execute(request: Unit): Observable<List<KeyValue>> {
        // Order matters: retry wraps only the raw request, while the error step comes after
        // apiResult and mapping so it also sees their failures; the loader is composed after
        // observeOn, on the main thread.
        return csApi.reminderTypesGet()
            .compose( observableRetry(apiHandler) )
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .map { it.reminderTypes.map { rType -> KeyValue(rType.key, rType.value) } }
            .compose(observableError(apiHandler))
            .observeOn(AndroidSchedulers.mainThread())
            .compose(
                observableLoader(apiHandler)
            )
    }

}
