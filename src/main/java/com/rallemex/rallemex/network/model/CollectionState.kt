/*
 * Pairs a Collection with a loading flag and supplies the DiffUtil callback that decides how list
 * rows change.
 */
package com.rallemex.rallemex.network.model

import androidx.recyclerview.widget.DiffUtil

data class CollectionState(
    var collection: Collection,
    var isLoading: Boolean
) {
    companion object DIFF : DiffUtil.ItemCallback<CollectionState>() {
        override fun areItemsTheSame(oldItem: CollectionState, newItem: CollectionState): Boolean {
            // Identity rests on the guid alone, so a renamed or loading collection keeps its row.
            return oldItem.collection.guid == newItem.collection.guid
        }

        override fun areContentsTheSame(oldItem: CollectionState, newItem: CollectionState): Boolean {
            // Only the name, the product-membership flag and loading count as content, so changes
            // to other Collection fields trigger no rebind.
            return oldItem.collection.collectionName == newItem.collection.collectionName &&
                    oldItem.collection.isProductExistInCollection == newItem.collection.isProductExistInCollection &&
                    oldItem.isLoading == newItem.isLoading
        }
    }
}
