/*
 * Requests the wallet gift banner for a price and a product category id, maps the response through
 * apiResult and wraps it in Result. It subscribes on io and delivers on the main thread. No retry
 * or error handler is attached, so errors reach the subscriber directly.
 */
package com.rallemex.rallemex.network.usecases.products

import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.model.WalletGiftBanner
import com.rallemex.corev2.transformers.apiResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class ProductWalletGiftBannerUseCase(private val csApi: CSApi) : UseCase<ProductWalletGiftBannerUseCase.Request,
        ProductWalletGiftBannerUseCase.Result>() {

    override fun execute(request: Request): Observable<Result> {

        return csApi
            .walletGiftBannerGet(request.price, request.productCategoryId)
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .map { Result(it) }
            .observeOn(AndroidSchedulers.mainThread())
    }

    data class Request(val price: String, val productCategoryId: Int)
    data class Result(val result: WalletGiftBanner)
}
