/*
 * A base view model that turns network calls and coroutines into loading and error events on one
 * LiveData, coreInteractor, which the view observes. Call2 requests go through call or
 * callWithError, which build an ApiCall callback with getResultCallback; that callback raises the
 * loading count before enqueueing, lowers it when the request ends, and routes failures through
 * showErrorHideProgress. launchAsync does the same for coroutines in viewModelScope. mLoadingCount
 * is shared by all of these, so loading is hidden only when the count returns to zero, and
 * isOnClearing stops most new events once onCleared has run.
 */
package unnamed

import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

/**
 * Base view model that reports loading and error state to the view through [coreInteractor].
 */
open class CoreViewModel : ViewModel() {
    /**
     * Overlapping operations stack: two calls give 0→1→2, the first hide goes 2→1 with no event,
     * and the second goes 1→0 and emits HIDE_LOADING.
     */
    private var mLoadingCount = 0

    /**
     * Once set, showProgressBar, hideError and showError return without emitting, while
     * hideProgressBar still emits.
     */
    private var isOnClearing: Boolean = false

    val coreInteractor = MutableLiveData<CoreInteractor>()

    enum class EventType {
        HIDE_ERROR,
        HIDE_LOADING,
        ON_ERROR,
        SHOW_DEFAULT_ERROR,
        SHOW_ERROR_BASE_MESSAGE,
        SHOW_ERROR_MESSAGE,
        SHOW_LOADING,
        SHOW_REDIRECT,
        SHOW_UNAUTHENTICATED
    }

    /**
     * type selects the view's action, and only the fields that action needs are filled; for
     * example, SHOW_REDIRECT carries message and redirectLink.
     */
    data class CoreInteractor(
        val type: EventType,
        val baseMessage: ApiError? = null,
        val message: String? = null,
        val redirectLink: String? = null
    )

    /**
     * onError2 is reached only for base errors, and only when getResultCallback is given
     * passErrorToListener = true.
     */
    interface ResultListener<T>{
        fun onSuccess(value: T)
        fun onError2(error: ApiError)
    }

    interface CoreViewCallbacks {
        fun showLoading()
        fun hideLoading()
        fun showDefaultError()
        fun showError(message: String)
        fun showError(error: ApiError?)
        fun hideError()
        fun showUnAuthenticatedDialog(error: ApiError?)
        fun showRedirectDialog(message: String, redirectLink: String?)
        fun showDialogWithBack(message: String)
        fun onError()
        fun restartApplication()
    }

    /**
     * showLoading and withLoading raise the count at once. On success, only showLoading or
     * hideLoadingOnFinish lower it; on failure, any of the three does. With withLoading alone, a
     * successful call therefore leaves the count raised until some later hideProgressBar.
     */
    private fun <T> getResultCallback(
        resultListener: ResultListener<T>,
        showLoading: Boolean,
        suppressError: Boolean,
        clearError: Boolean,
        withLoading: Boolean,
        hideLoadingOnFinish: Boolean,
        passErrorToListener: Boolean
    ): ApiCall<ApiResponse<T>> {
        if (showLoading || withLoading) {
            showProgressBar()
        }
        return object : ApiCall<ApiResponse<T>> {
            /**
             * IO and unexpected errors pass a null error, which showError turns into
             * SHOW_DEFAULT_ERROR.
             */
            override fun onIOError(e: IOException) {
                // network error
                showErrorHideProgress(showLoading, suppressError, null, clearError, withLoading, hideLoadingOnFinish)
            }

            override fun onUnexpectedError(t: Throwable) {
                Log.e("API Error", "unexpectedError: $t")
                showErrorHideProgress(showLoading, suppressError, null, clearError, withLoading, hideLoadingOnFinish)
            }

            override fun onSuccess(response: Response<ApiResponse<T>>) {
                if (showLoading || hideLoadingOnFinish) {
                    hideProgressBar()
                }
                // Only the data field of the response body reaches the listener.
                resultListener.onSuccess(response.body()!!.data)
            }

            override fun onServerError(baseMessage: ApiError) {
                showErrorHideProgress(showLoading, suppressError, baseMessage, clearError, withLoading, hideLoadingOnFinish)
            }

            override fun onHttpError(baseMessage: ApiError) {
                showErrorHideProgress(showLoading, suppressError, baseMessage, clearError, withLoading, hideLoadingOnFinish)
            }

            /**
             * When the error goes to the listener, this branch sends no progress or error event.
             */
            override fun onBaseError(baseMessage: ApiError) {
                if (passErrorToListener) {
                    resultListener.onError2(baseMessage)
                } else {
                    showErrorHideProgress(showLoading, suppressError, baseMessage, clearError, withLoading, hideLoadingOnFinish)
                }
            }
        }
    }

    private fun hideError() {
        if (isOnClearing) return
        setThreadingValue(coreInteractor, CoreInteractor(EventType.HIDE_ERROR))
    }

    /**
     * On the main thread the value is set synchronously, so observers see it before this returns.
     * From other threads, postValue delivers it later, and several posts made before the main
     * thread runs collapse to the last one.
     */
    private fun <T> setThreadingValue(liveData: MutableLiveData<T>, value: T) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) liveData.value = value
        else liveData.postValue(value)
    }

    /**
     * Receives the same flags the request was started with, so the loading count lowered here
     * matches the one raised in getResultCallback.
     */
    internal fun showErrorHideProgress(
        showLoading: Boolean,
        suppressError: Boolean,
        baseMessage: ApiError?,
        clearError: Boolean,
        withLoading: Boolean,
        hideLoadingOnFinish: Boolean
    ) {
        // Steps run in this order: hide progress, then clear the old error, then show the new one.
        if (showLoading || withLoading || hideLoadingOnFinish) {
            hideProgressBar()
        }
        if (clearError) {
            // HIDE_ERROR is sent before the new error, so it cannot replace the new error.
            hideError()
        }
        if (!suppressError) {
            showError(baseMessage)
        }
    }

    /**
     * Passes only the data to response. Every failure is shown through coreInteractor and never
     * reaches response. With showLoading = true, the count goes 0→1 at enqueue and back to 0 on
     * either outcome.
     */
    fun <T> Call2<ApiResponse<T>>.call(
        showLoading: Boolean = false,
        suppressError: Boolean = false,
        clearError: Boolean = false,
        withLoading: Boolean = false,
        hideLoadingOnFinish: Boolean = false,
        response: (T) -> Unit
    ) {
        enqueue(
            getResultCallback(
                object : ResultListener<T> {
                    override fun onSuccess(value: T) {
                        response(value)
                    }

                    override fun onError2(error: ApiError) {
                    }
                },
                showLoading,
                suppressError,
                clearError,
                withLoading,
                hideLoadingOnFinish,
                false
            )
        )
    }

    fun <T> Call2<ApiResponse<T>>.callWithError(
        showLoading: Boolean = false,
        suppressError: Boolean = false,
        clearError: Boolean = false,
        withLoading: Boolean = false,
        hideLoadingOnFinish: Boolean = false,
        response: (Pair<T?, ApiError?>) -> Unit
    ) {
        // Only base errors come back as Pair(null, error). Server, HTTP and unexpected errors
        // still go to the shared error display.
        enqueue(
            getResultCallback(
                object : ResultListener<T> {
                    override fun onSuccess(value: T) {
                        response(Pair(value, null))
                    }

                    override fun onError2(error: ApiError) {
                        response(Pair(null, error))
                    }
                },
                showLoading,
                suppressError,
                clearError,
                withLoading,
                hideLoadingOnFinish,
                true
            )
        )
    }

    /**
     * Emits HIDE_LOADING whenever the count ends at zero, even if it was already zero before the
     * call.
     */
    fun hideProgressBar() {
        if (mLoadingCount > 0) mLoadingCount--
        if (mLoadingCount == 0) {
            setThreadingValue(coreInteractor, CoreInteractor(EventType.HIDE_LOADING))
        }
    }

    /**
     * The handler takes any uncaught failure of block. The count is lowered once per outcome: by
     * invokeOnCompletion on success (null cause) or on cancellation, and by the handler on any
     * other failure, because that cause fails the completion check.
     */
    fun CoreViewModel.launchAsync(showLoading: Boolean = false, block: suspend CoroutineScope.() -> Unit): Job {
        val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
            if (showLoading) {
                hideProgressBar()
            }
        }

        return viewModelScope.launch(exceptionHandler) {
            if (showLoading) showProgressBar()
            block()
        }.apply {
            invokeOnCompletion {
                if (showLoading && (it == null || it is CancellationException)) {
                    hideProgressBar()
                }
                val t = it
                // The completion cause is null on success, so only a failure with ApiErrorException
                // shows its error.
                if (t is ApiErrorException) {
                    showError(t.error)
                }
            }
        }
    }

    override fun onCleared() {
        isOnClearing = true
        super.onCleared()
    }

    /**
     * Null, or a missing message or code, gives SHOW_DEFAULT_ERROR. Code 401 gives
     * SHOW_UNAUTHENTICATED. Otherwise a non-empty redirectLink gives SHOW_REDIRECT, and anything
     * else gives SHOW_ERROR_BASE_MESSAGE; for example, code 500 with an empty link is a base
     * message. It always posts, so the event lands after any HIDE_ERROR set synchronously in the
     * same pass.
     */
    open fun showError(error: ApiError?) {
        if (isOnClearing) return
        error?.let {
            if (it.message != null && it.code != null) {
                // 401 is checked before the redirect link, so an unauthenticated error never
                // redirects.
                if (it.code != 401) {

                    if (it.redirectLink != null && !TextUtils.isEmpty(it.redirectLink)) {

                        coreInteractor.postValue(CoreInteractor(
                            EventType.SHOW_REDIRECT,
                            message = it.message,
                            redirectLink = it.redirectLink
                        )
                        )
                    } else {

                        coreInteractor.postValue(CoreInteractor(
                            EventType.SHOW_ERROR_BASE_MESSAGE,
                            baseMessage = error
                        )
                        )
                    }
                } else {
                    coreInteractor.postValue(CoreInteractor(
                        EventType.SHOW_UNAUTHENTICATED,
                        baseMessage = error
                    )
                    )
                }
            } else {

                coreInteractor.postValue(CoreInteractor(EventType.SHOW_DEFAULT_ERROR))
            }
        } ?: kotlin.run {
            coreInteractor.postValue(CoreInteractor(EventType.SHOW_DEFAULT_ERROR))
        }
    }

    /**
     * Every call emits SHOW_LOADING, even when loading is already shown; for example, the second
     * of two overlapping calls sends it again with the count at 2.
     */
    fun showProgressBar() {
        if (isOnClearing) return
        mLoadingCount++
        setThreadingValue(coreInteractor, CoreInteractor(EventType.SHOW_LOADING))
    }
}
