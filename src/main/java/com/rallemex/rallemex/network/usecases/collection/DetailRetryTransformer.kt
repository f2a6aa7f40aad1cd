/*
 * Adds retryWhen with DetailRetryFunction without changing the item type; retryWhen resubscribes
 * everything above it, so in CollectionDetailGetUseCase the network call itself is repeated.
 */
package com.rallemex.rallemex.network.usecases.collection

import com.rallemex.corev2.managers.ApiHandler

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class DetailRetryTransformer<Upstream>(private val apiHandler: ApiHandler) : ObservableTransformer<Upstream, Upstream> {
    override fun apply(observable: Observable<Upstream>): ObservableSource<Upstream> {
        return observable.retryWhen(DetailRetryFunction<Upstream, Upstream>(apiHandler))
    }
}
