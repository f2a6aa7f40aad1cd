/*
 * Makes a transformer that passes each upstream error to apiHandler.handleError before it reaches
 * downstream, leaving items unchanged.
 */
package com.rallemex.corev2.transformers

import com.rallemex.corev2.managers.ApiHandler
import io.reactivex.ObservableTransformer

fun <T> observableError(apiHandler: ApiHandler): ObservableTransformer<T, T> =
    ObservableTransformer { observable ->
        observable.doOnError {
            apiHandler.handleError(it)
        }
    }
