package unnamed

import com.rallemex.rallemex.network.model.Collection
import com.rallemex.rallemex.network.model.CollectionListRequestType
import com.rallemex.rallemex.network.usecases.collection.CollectionGetUseCase
import com.rallemex.rallemex.network.usecases.collection.CollectionGetUseCase.CollectionDataScreenType

/**
 * What one collections tab shows for the list loaded so far: the favourites card when there are no
 * favourites ([products]), the favourites collection as the list's first row ([headers]), the
 * "no collection yet" card ([noCollectionItems]), the collections, and the empty-state screen
 * ([dataScreen]) with whether it, its button and the search box are hidden.
 */
data class CollectionTabScreenData(
    val products: List<CollectionDataScreenType.NoFavorite> = listOf(),
    val headers: List<Collection> = listOf(),
    val noCollectionItems: List<NoCollectionAdapter.NoCollectionDataScreen> = listOf(),
    val collections: List<Collection>? = null,
    val dataScreen: CollectionDataScreenType.NoData? = null,
    val isSearchResult: Boolean = false
) {
    /** The empty-state screen shows only for the NoData screen type. */
    val isNoDataHidden: Boolean
        get() = dataScreen == null

    /** The empty-state button shows only when it has a text to show. */
    val isButtonHidden: Boolean
        get() = dataScreen?.noFavoriteProductOrFollowed?.buttonText.isNullOrEmpty()

    /**
     * The search box is hidden when the tab has nothing at all to search; a search that found
     * nothing keeps it, so the query can be changed.
     */
    val isSearchHidden: Boolean
        get() = dataScreen != null && !isSearchResult

    companion object {
        /**
         * The screen of [type]'s tab for the loaded [result]: each card is a one-item list for its
         * adapter, or empty when the screen type does not show it.
         */
        fun from(result: CollectionGetUseCase.Result, type: CollectionListRequestType): CollectionTabScreenData {
            val screenType = result.collectionAdapterDataScreenType
            val noCollection = (screenType as? CollectionDataScreenType.NoCollection)?.noCollectionsCreated
            return CollectionTabScreenData(
                products = listOfNotNull(screenType as? CollectionDataScreenType.NoFavorite),
                headers = listOfNotNull(result.favoriteCollection),
                noCollectionItems = listOfNotNull(noCollection?.let {
                    NoCollectionAdapter.NoCollectionDataScreen(
                        isOwnCollection = type != CollectionListRequestType.OnlyFollowingCollections,
                        message = it.message,
                        buttonText = it.buttonText,
                        buttonLink = it.buttonLink,
                        image = it.image,
                        collectionInfoUrl = it.collectionInfoUrl
                    )
                }),
                collections = result.collections,
                dataScreen = screenType as? CollectionDataScreenType.NoData,
                isSearchResult = result.isSearchResult
            )
        }
    }
}
