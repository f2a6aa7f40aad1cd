/*
 * Builds Rx transformers that show the ApiHandler loader on subscription and hide it as items or
 * termination arrive, plus a pass-through transformer that changes nothing.
 */
package com.rallemex.corev2.transformers

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.ObservableTransformer

fun completableLoader(apiHandler: ApiHandler): CompletableTransformer {
    return CompletableTransformer { observable -> completableLoaderTransform(apiHandler, observable) }
}

/**
 * The loader is hidden whether the Completable completes or fails.
 */
private fun completableLoaderTransform(apiHandler: ApiHandler, observable: Completable) =
    observable
        .doOnSubscribe {
            apiHandler.showLoader()
        }
        .doOnComplete {
            apiHandler.hideLoader()
        }
        .doOnError {
            apiHandler.hideLoader()
        }

fun <T> observableLoader(
    apiHandler: ApiHandler,
    type: LoadingState.Type = LoadingState.Type.MAIN
): ObservableTransformer<T, T> =

    ObservableTransformer { observable ->
        observable
            .doOnSubscribe {
                apiHandler.showLoader(type)
            }
            .doOnNext {
                // The loader is hidden on the first item and again on each later item and at
                // termination, always with the same type; an error calls hideLoader twice, via
                // doOnError and doOnTerminate.
                apiHandler.hideLoader(type)
            }
            .doOnError {
                apiHandler.hideLoader(type)
            }
            .doOnTerminate {
                apiHandler.hideLoader(type)
            }
    }

fun <T> observableEmpty(): ObservableTransformer<T, T> =
    ObservableTransformer { observable ->
        observable
    }
