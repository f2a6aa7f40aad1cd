package com.rallemex.rallemex.network.usecases.coupon

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.usecases.UseCase
import com.seltavel.codex.models.CouponModel
import com.seltavel.codex.models.CouponsBranchModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

class BranchCouponsGetUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<BranchCouponsGetUseCase.Request, CouponsBranchModel>() {

    data class Request(val storeId: Int, val deepLink: String)

    // Clears the order link of every coupon whose link is already contained in the deep link
    private fun removeSameCouponLinkWithDeepLink(
        deepLink: String,
        couponsBranchModel: CouponsBranchModel
    ): CouponsBranchModel {
        return couponsBranchModel.copy(
            couponsBranchModel.isSuccess(),
            (couponsBranchModel.coupons ?: emptyList<CouponModel>()).map {
                // A missing link becomes "", which every deep link contains, so coupons without a
                // link always lose their order link.
                val link = it.link ?: ""
                if (deepLink.contains(link)) {
                    // This changes the existing coupon object. The copied model holds the same
                    // coupon instances as the input.
                    it.setOrderLink(null)
                }
                it
            }.toMutableList(),
            couponsBranchModel.branchName,
            couponsBranchModel.branchLogo
        )
    }

    /**
     * The 5 second timeout is upstream of retryWhen, so it limits each call and time spent waiting
     * on the retry dialog does not count against it. A timeout error passes through handleError.
     */
    override fun execute(request: Request): Observable<CouponsBranchModel> {
        return csApi.getBranchCoupons(storeId = request.storeId)
            .toObservable()
            .timeout(5, TimeUnit.SECONDS)
            // On connection errors let the user retry through a dialog
            .compose {
                it.retryWhen {
                    it.flatMap { error ->
                        if (error is UnknownHostException) {
                            apiHandler.triggerRetryDialog().toObservable()
                        } else {
                            Observable.error<Any>(error)
                        }
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map(apiResult())
            .doOnError { apiHandler.handleError(it) }
            .map {
                removeSameCouponLinkWithDeepLink(request.deepLink, it)
            }
    }
}
