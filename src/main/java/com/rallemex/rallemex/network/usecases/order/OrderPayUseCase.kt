/*
 * Pays for an order in two steps: the checkout pay request runs first, and each value it emits
 * starts a wallet payment fetch for the order number, whose results are all that reach
 * subscribers. Work is subscribed on the IO scheduler, results arrive on the Android main thread,
 * and the main loader is shown on subscribe and hidden on items, errors and termination.
 */
package com.rallemex.rallemex.network.usecases.order

import com.rallemex.rallemex.network.usecases.checkout.CheckoutPayGetUseCase
import com.rallemex.rallemex.network.usecases.wallet.WalletShowPaymentGetUseCase
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.usecases.UseCase
import com.seltavel.codex.models.WalletShowPayment
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OrderPayUseCase(
    private val apiHandler: ApiHandler,
    private val walletShowPaymentGetUseCase: WalletShowPaymentGetUseCase,
    private val checkoutPayGetUseCase: CheckoutPayGetUseCase
) : UseCase<OrderPayUseCase.Request, WalletShowPayment>() {
    /**
     * The two tokens feed the checkout call; orderNumber only feeds the wallet fetch.
     */
    data class Request(val orderNumber: Int, val orderToken: String, val customerToken: String)

    override fun execute(request: Request): Observable<WalletShowPayment> {
        return checkoutPayGetUseCase
            .execute(CheckoutPayGetUseCase.Request(request.orderToken, request.customerToken))
            .subscribeOn(Schedulers.io())
            .concatMap { walletShowPaymentGetUseCase.execute(request.orderNumber) }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(newDefaultTransformer())


    }

    /**
     * One run may call hideLoader several times, for example after an item and again on
     * completion.
     */
    private fun newDefaultTransformer() = ObservableTransformer<WalletShowPayment, WalletShowPayment> { observable ->
        observable
            .doOnSubscribe { apiHandler.showLoader(LoadingState.Type.MAIN) }
            .doOnNext { apiHandler.hideLoader(LoadingState.Type.MAIN) }
            .doOnError { apiHandler.hideLoader(LoadingState.Type.MAIN) }
            .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
    }
}
