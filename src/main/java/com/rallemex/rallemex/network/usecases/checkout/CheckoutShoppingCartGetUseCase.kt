package com.rallemex.rallemex.network.usecases.checkout

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.codex.models.ShoppingCartViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.PreferenceKey
import unnamed.PreferenceStore
import unnamed.UseCase

/**
 * Loads the current shopping cart and stores its identifier as the basket token.
 *
 * Input:
 * - [Request.checkUserBasedDiscount] is passed on to the checkout shopping cart request.
 *
 * Output:
 * - Returns the loaded [ShoppingCartViewModel].
 */
class CheckoutShoppingCartGetUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler,
    private val localRepo: PreferenceStore,
) : UseCase<CheckoutShoppingCartGetUseCase.Request, ShoppingCartViewModel>() {

    /**
     * Defaults to false, so callers that omit it skip the user-based discount check.
     */
    data class Request(val checkUserBasedDiscount: Boolean = false)

    override fun execute(request: Request): Observable<ShoppingCartViewModel> {
        /**
         * Retry wraps only the raw API call, so failures from apiResult() mapping or the token
         * write are never retried.
         */
        return csApi.checkoutShoppingCart(request.checkUserBasedDiscount)
            .toObservable()
            .compose(RetryTransformer(apiHandler))
            .map(apiResult())
            .subscribeOn(Schedulers.io())
            .doOnNext {
                // Persist the cart identifier as the basket token; a missing one is stored as ""
                val basketToken = it?.shoppingCart?.shoppingCartIdentifier ?: ""
                // This write runs before observeOn, so the token is stored before the main thread
                // receives the cart.
                val editor = localRepo.getPreferences().edit()
                editor.putString(PreferenceKey.CS_BASKET_TOKEN.key, basketToken)
                editor.commit()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(apiHandler::handleError)
            .compose(LoaderTransformer(apiHandler, LoadingState.Type.MAIN))
    }
}
