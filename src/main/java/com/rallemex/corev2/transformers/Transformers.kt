package com.rallemex.corev2.transformers

import com.rallemex.corev2.data.ApiResponse
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.functions.Function

/*
 * The transformers of ApiResultTransformerKt and RetryTransformerKt under the top-level names the
 * Kotlin use cases import.
 */

/**
 * Unwraps a CSApi response to its result. The one type argument callers give is the result type.
 */
fun <R> apiResult(): Function<ApiResponse<R>, R> = ApiResultTransformerKt.apiResult<ApiResponse<R>, R>()

/**
 * Resubscribes after the retry dialog when the host cannot be reached; other errors pass on.
 */
fun <T> observableRetry(apiHandler: ApiHandler): ObservableTransformer<T, T> =
    RetryTransformerKt.observableRetry(apiHandler)

fun <T> singleRetry(apiHandler: ApiHandler): SingleTransformer<T, T> =
    RetryTransformerKt.singleRetry(apiHandler)

/*
 * The same transformers in the chained form some use cases write (`.observableRetry(apiHandler)`,
 * `.observableLoader(apiHandler, type)`, `.compose(apiHandler.observableLoader(type))`).
 */

fun <T> Observable<T>.observableRetry(apiHandler: ApiHandler): Observable<T> =
    compose(RetryTransformerKt.observableRetry<T>(apiHandler))

fun <T> Observable<T>.observableLoader(
    apiHandler: ApiHandler,
    type: LoadingState.Type = LoadingState.Type.MAIN
): Observable<T> = compose(com.rallemex.corev2.transformers.observableLoader<T>(apiHandler, type))

@JvmName("apiHandlerObservableLoader")
fun <T> ApiHandler.observableLoader(type: LoadingState.Type = LoadingState.Type.MAIN): ObservableTransformer<T, T> =
    observableLoader(this, type)
