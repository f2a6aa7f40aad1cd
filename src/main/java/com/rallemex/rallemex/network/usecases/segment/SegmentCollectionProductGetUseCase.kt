/*
 * Fetches the segment collection product for a product id from CSApi on the IO scheduler, passes
 * the response through apiResult(), unwraps its collectionProduct and emits it on the Android main
 * thread.
 */
package com.rallemex.rallemex.network.usecases.segment

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.codex.models.SegmentCollectionProduct
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class SegmentCollectionProductGetUseCase(
    private val csApi: CSApi
) : UseCase<SegmentCollectionProductGetUseCase.Request, SegmentCollectionProduct>() {
    /**
     * observeOn is the last step, so neither map step is moved onto the main thread; only the
     * subscriber receives emissions there.
     */
    override fun execute(request: Request): Observable<SegmentCollectionProduct> {
        return csApi.segmentCollectionProductGet(request.productId)
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .map { response -> response.collectionProduct }
            .observeOn(AndroidSchedulers.mainThread())
    }

    data class Request(val productId: Int)
}
