/*
 * Turns failed API calls into one-shot LiveData events for error, retry and conflict dialogs and
 * for loader state, and takes the UI's answers back. Each dialog kind keeps a visibility flag, so
 * repeated failures post one event until the UI calls cancelError, retry or changeMarket. Retry
 * and conflict callers also get a Flowable fed by a shared subject that the UI's answer emits
 * into.
 */
package com.rallemex.corev2.managers

import androidx.lifecycle.MutableLiveData
import com.rallemex.corev2.data.ApiError
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toSingleEvent
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

class ApiHandler {

    private var errorDialogVisible = false
    private var retryDialogVisible = false
    private var conflictDialogVisible = false

    private val _retryLiveData = MutableLiveData<Unit>()
    val retryLiveData = _retryLiveData.toSingleEvent()

    private val _conflictLiveData = MutableLiveData<ApiError>()
    val conflictLiveData = _conflictLiveData.toSingleEvent()

    private lateinit var retrySubject: PublishSubject<Any>
    private lateinit var conflictSubject: PublishSubject<Boolean>

    private val _errorLiveData = MutableLiveData<ApiError>()
    val errorLiveData = _errorLiveData.toSingleEvent()

    private val _loader = MutableLiveData<LoadingState>()
    val loader = _loader.toSingleEvent()

    fun hideLoader(type: LoadingState.Type = LoadingState.Type.MAIN) = _loader.setThreadingValue(LoadingState(false, type))
    fun showLoader(type: LoadingState.Type = LoadingState.Type.MAIN) = _loader.setThreadingValue(LoadingState(true, type))

    fun triggerErrorDialog(error: ApiError) {
        // A 401 posts nothing. A 412 posts without setting the flag. Any other type posts only
        // while no error dialog is open, and stays blocked until cancelError.
        when(error.type) {
            401 -> return
            412 -> _errorLiveData.setThreadingValue(error) // posted even while an error dialog is already visible
            else -> {
                if (!errorDialogVisible) {
                    errorDialogVisible = true
                    _errorLiveData.setThreadingValue(error)
                }
            }
        }
    }

    /**
     * The first caller while no retry dialog is open posts the event and creates a fresh subject.
     * Later callers get that same subject, so one Retry tap resumes them all. throttleFirst drops
     * emissions within 100 ms of one passed on.
     */
    @Synchronized
    fun triggerRetryDialog(): Flowable<Any> {
        if (!retryDialogVisible) {
            retryDialogVisible = true
            _retryLiveData.setThreadingValue(Unit)
            retrySubject = PublishSubject.create()
        }

        return retrySubject.toFlowable(BackpressureStrategy.LATEST).throttleFirst(100,TimeUnit.MILLISECONDS)
    }

    fun triggerConflictDialog(error: ApiError): Flowable<Boolean> {
        if (!conflictDialogVisible) {
            conflictDialogVisible = true
            _conflictLiveData.setThreadingValue(error)
            conflictSubject = PublishSubject.create()
        }

        return conflictSubject.toFlowable(BackpressureStrategy.LATEST).throttleFirst(100,TimeUnit.MILLISECONDS)
    }

    /**
     * An HttpException whose code is in codes goes to callback instead of the dialog: with codes =
     * [404], a 404 calls callback and a 500 opens the error dialog. A null callback drops it.
     * Other Throwable types have no effect.
     */
    fun handleError(t: Throwable,
                    codes: Array<Int> = arrayOf(),
                    callback: ((ApiError) -> Unit)? = null
    ) {
        when (t) {
            is HttpException -> {
                if (t.code() in codes) {
                    callback?.invoke(getError(t))
                } else {
                    triggerErrorDialog(getError(t))
                }
            }
            is CustomErrorException -> triggerErrorDialog(ApiError(t.type.ordinal, t.message.orEmpty(), "", ""))
        }
    }

    /**
     * Needs triggerRetryDialog to have run once, since retrySubject is lateinit. It emits to
     * waiting callers first, then clears the flag so the next failure raises a new dialog.
     */
    fun retry() {
        retrySubject.onNext(Any())
        retryDialogVisible = false
    }

    /**
     * Same order as retry: waiting conflict callers receive the answer, then a new conflict dialog
     * is allowed.
     */
    fun changeMarket(change: Boolean) {
        conflictSubject.onNext(change)
        conflictDialogVisible = false
    }

    fun cancelError() {
        errorDialogVisible = false
    }

    /**
     * If the body is missing or fromJson throws, falls back to an ApiError holding only the HTTP
     * code as its type.
     */
    private fun getError(t: HttpException): ApiError =
        kotlin.runCatching {
            ApiError.fromJson(t.code(), t.response()?.errorBody()?.string().orEmpty())
        }.getOrNull() ?: ApiError(t.code(), "", "", "")
}
