/*
 * Fetches all reminders through csApi.remindersGet, takes the reminder list out of the response,
 * and runs it through the same apiHandler retry, error and loader chain used by the delete case,
 * delivering on the main thread.
 */
package com.rallemex.rallemex.network.usecases.reminder

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.observableError
import com.rallemex.corev2.transformers.observableLoader
import com.rallemex.corev2.transformers.observableRetry
import com.seltavel.codex.models.ReminderModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase
import kotlin.Unit

class ReminderGetUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<Unit, List<ReminderModel>>() {

    override fun execute(request: Unit): Observable<List<ReminderModel>> {
        return csApi.remindersGet()
            .observableRetry(apiHandler)
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .map { response -> response.reminders ?: emptyList() }
            .compose(observableError(apiHandler))
            .observeOn(AndroidSchedulers.mainThread())
            .observableLoader(apiHandler)
    }
}
