/*
 * Fetches the customer's account info, shopping cart, favorite variant codes and wallet payment in
 * parallel and returns them together as one Result. The four use case streams are zipped: zip
 * pairs the n-th emission of each source, so a Result is built only after all four have emitted.
 * Customer info is the only source that is not materialized, so an error from it terminates the
 * combined stream. The three materialized sources deliver their errors as items and never fail the
 * zip. The work is subscribed on the IO scheduler.
 */
package com.rallemex.rallemex.network.usecases.auth

import com.rallemex.rallemex.network.usecases.checkout.CheckoutShoppingCartGetUseCase
import com.rallemex.rallemex.network.usecases.customer.CustomerInfoUseCase
import com.rallemex.rallemex.network.usecases.customer.FavoriteProductVariantCodeUseCase
import com.rallemex.rallemex.network.usecases.wallet.WalletShowPaymentGetUseCase
import com.rallemex.corev2.extension.value
import com.seltavel.codex.models.AccountInfoModel
import com.seltavel.codex.models.FavoriteVariantCodes
import com.seltavel.codex.models.ShoppingCartViewModel
import com.seltavel.codex.models.WalletShowPayment
import io.reactivex.Observable
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class SyncUserBasedInformationUseCase(
        private val customerInfoUseCase: CustomerInfoUseCase,
        private val shoppingCartGetUseCase: CheckoutShoppingCartGetUseCase,
        private val favoriteProductVariantCodeUseCase: FavoriteProductVariantCodeUseCase,
        private val showWalletShowPaymentGetUseCase: WalletShowPaymentGetUseCase
) : UseCase<Unit, SyncUserBasedInformationUseCase.Result>() {
    /**
     * The Unit request is not used. The cart is requested with a default Request and the wallet
     * with a fixed argument of 0.
     */
    override fun execute(request: Unit): Observable<Result> {
        // Cart, favorites and wallet are materialized, so their errors yield null values instead of failing the sync.
        return Observable.zip(
                customerInfoUseCase.execute(Unit),
                shoppingCartGetUseCase.execute(CheckoutShoppingCartGetUseCase.Request()).materialize(),
                favoriteProductVariantCodeUseCase.execute(Unit).materialize(),
                showWalletShowPaymentGetUseCase.execute(0).materialize(),
                Function4 { customer, cart, favorite, wallet ->
                    Result(
                            customer.value,
                            cart.value,
                            favorite.value,
                            wallet.value
                    )
                }
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Every field is nullable so that a source whose notification carries no value can still
     * produce a Result. Each field holds what `.value` returns for the matching zipped source, in
     * the same order as the zip arguments.
     */
    data class Result(
            val accountInfoResponse: AccountInfoModel?,
            val shoppingCartViewModel: ShoppingCartViewModel?,
            val favoriteVariantCodes: FavoriteVariantCodes?,
            val walletShowPayment: WalletShowPayment?
    )
}
