/*
 * Deletes one reminder by its Int id, sending it to csApi.reminderDelete as a single-element list
 * and passing the response through the apiHandler retry, result, error and loader steps.
 */
package com.rallemex.rallemex.network.usecases.reminder

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.observableError
import com.rallemex.corev2.transformers.observableLoader
import com.rallemex.corev2.transformers.observableRetry
import com.seltavel.codex.models.ReminderDeleteResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class ReminderDeleteUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<Int, ReminderDeleteResponse>() {

    override fun execute(request: Int): Observable<ReminderDeleteResponse> {
        // subscribeOn affects the whole upstream wherever it sits, so the API call runs on the IO
        // scheduler, while observeOn moves only later steps and the subscriber to the Android main
        // thread.
        return csApi.reminderDelete(listOf(request))
            .observableRetry(apiHandler)
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .compose(observableError(apiHandler))
            .observeOn(AndroidSchedulers.mainThread())
            .observableLoader(apiHandler)
    }
}
