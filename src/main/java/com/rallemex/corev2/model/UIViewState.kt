package com.rallemex.corev2.model

import com.rallemex.corev2.R

/**
 * It is view state of a task which is fetching data or executing category.
 */
sealed class UIViewState<out T> {
    /**
     * A light model of an task which fetched data successfully.
     * @param result result of an operation
     */
    data class Success<T : Any>(val result: T) : UIViewState<T>()

    /**
     *  Failure model of an task which fetched data successfully but server notified
     *  as failure in response body.
     *  @param messageResId parent activity/fragment can
     *  show error message as adapted by string resource id.
     */
    data class Failure(val messageResId: Int = R.string.error_internal) : UIViewState<Nothing>()

    /**
     * Network model of an task which encountered a problem in server-side or client-side.
     */
    object Network : UIViewState<Nothing>()

    /**
     * Exception of an task which encountered error.
     * @param exception the exception the task encountered.
     */
    data class Error(val exception: Exception) : UIViewState<Nothing>()

    /**
     * Carries no data. Because it is a UIViewState<Nothing> and T is declared out, it fits any
     * UIViewState<T>.
     */
    object Loading : UIViewState<Nothing>()
}
