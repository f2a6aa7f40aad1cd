package unnamed

import com.rallemex.rallemex.network.model.CollectionState

/**
 * What the add-to-collection sheet shows: the collections loaded so far, whether there are none,
 * the empty-state text and icon, and the warning shown when a collection is full.
 */
data class CollectionListState(
    val collections: List<CollectionState> = listOf(),
    val isEmpty: Boolean = false,
    val text: String = "",
    val iconUrl: String = "",
    val warningText: String = ""
) {
    val items: List<CollectionState>
        get() = collections

    fun withCollections(
        collections: List<CollectionState>,
        isEmpty: Boolean,
        text: String,
        iconUrl: String,
        warningText: String
    ): CollectionListState = copy(
        collections = collections,
        isEmpty = isEmpty,
        text = text,
        iconUrl = iconUrl,
        warningText = warningText
    )
}
