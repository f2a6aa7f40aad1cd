/*
 * Turns BaseResult network responses into errors or alerts. catchError throws when a result is
 * unsuccessful. The two transformer factories wrap Observable and Single streams so that every
 * emitted result also passes through onHandlerError. That function reports the result to
 * ApiHandler as a CustomErrorException, tagged by its success flag and gated by the two show
 * flags.
 */
package com.rallemex.rallemex.network.mapper

import com.rallemex.rallemex.network.model.BaseResult
import com.rallemex.corev2.data.ErrorType
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.CustomErrorException
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer

/**
 * Returns the receiver unchanged when success is true; otherwise it throws with the result's own
 * message, so code chained after it sees only successful results.
 */
fun <T : BaseResult> T.catchError(): T {
    return if (!success) {
        throw CustomErrorException(ErrorType.ALERT_FAILED, message)
    } else this
}

fun <T : BaseResult> observableTransformerAlert(
    apiHandler: ApiHandler,
    showSuccessAlert: Boolean = false,
    showFailureAlert: Boolean = false
): ObservableTransformer<T, T> {
    // doOnNext passes each item downstream unchanged, so the alert is only a side effect; with
    // both flags left at false, nothing is reported.
    return ObservableTransformer { upstream ->
        upstream.doOnNext { result ->
            onHandlerError(result, apiHandler, showSuccessAlert, showFailureAlert)
        }
    }
}

fun <T : BaseResult> singleTransformerAlert(
    apiHandler: ApiHandler,
    showSuccessAlert: Boolean = false,
    showFailureAlert: Boolean = false
): SingleTransformer<T, T> {
    return SingleTransformer { upstream ->
        upstream.doOnSuccess { result ->
            onHandlerError(result, apiHandler, showSuccessAlert, showFailureAlert)
        }
    }
}

private fun onHandlerError(
    result: BaseResult,
    handler: ApiHandler,
    showSuccessAlert: Boolean = false,
    showFailureAlert: Boolean = false
) {
    // The two conditions split on success, so at most one alert is raised per result; success
    // alerts also go through handleError, tagged ALERT_SUCCESS.
    if (result.success && showSuccessAlert) {
        handler.handleError(
            CustomErrorException(
                ErrorType.ALERT_SUCCESS,
                result.message
            )
        )
    }

    if (!result.success && showFailureAlert) {
        handler.handleError(
            CustomErrorException(
                ErrorType.ALERT_FAILED,
                result.message
            )
        )
    }
}
