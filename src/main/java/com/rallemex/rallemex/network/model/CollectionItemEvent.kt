/*
 * Click events from a collection item. Each event carries the clicked Collection, and a collection
 * click also carries a mutable favorite flag that the receiver can change.
 */
package com.rallemex.rallemex.network.model

sealed class CollectionItemEvent {
    data class OnCollectionClick(val collection: Collection, var isFavorite: Boolean) :
        CollectionItemEvent()

    data class OnMoreClick(val collection: Collection) : CollectionItemEvent()
    data class OnShareClick(val collection: Collection) : CollectionItemEvent()
    data class OnAddProductClick(val collection: Collection) : CollectionItemEvent()

}
