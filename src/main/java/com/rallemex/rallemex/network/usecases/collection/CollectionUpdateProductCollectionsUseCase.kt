/*
 * Builds the data for a collection picker by pairing the app's collection settings with one page
 * of collections from CollectionGetUseCase. The result holds the collections, the paging flag, the
 * empty-state image and text, and the full-collection message.
 */
package com.rallemex.rallemex.network.usecases.collection

import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.model.CollectionSettings
import com.rallemex.rallemex.network.model.CollectionState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class CollectionUpdateProductCollectionsUseCase(
    private val collectionGetUseCase: CollectionGetUseCase,
    private val appBehaviour: AppBehaviour
) : UseCase<CollectionGetUseCase.Request, CollectionUpdateProductCollectionsUseCase.Result>() {

    override fun execute(request: CollectionGetUseCase.Request): Observable<Result> {

        // Zip pairs the two sources by position, so the first settings value goes with the first
        // page. It stops when either source completes.
        return Observable.zip(appBehaviour.collectionSettings, collectionGetUseCase.execute(request),
            { settings: CollectionSettings, collections: CollectionGetUseCase.Result ->
                Result(collections.collections.orEmpty().map { CollectionState(it, false) },
                    collections.isLastPage,
                    settings.noCollectionsCreatedInProductDetail.image,
                    settings.noCollectionsCreatedInProductDetail.message,
                    settings.fullCollectionMessage)
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * fullCollectionMessage defaults to empty for other callers, but execute always fills it from
     * settings.
     */
    data class Result(val collections: List<CollectionState>,
                      val isLastPage: Boolean,
                      val emptyLogo: String,
                      val emptyText: String,
                      val fullCollectionMessage: String = ""
    )
}
