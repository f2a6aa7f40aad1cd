package unnamed

import com.rallemex.rallemex.network.usecases.collection.CollectionGetUseCase

/**
 * The collections tab's list as loaded so far: the first page's result, with the collections of
 * later pages appended and the last page's isLastPage.
 */
data class CollectionsState(val result: CollectionGetUseCase.Result)
