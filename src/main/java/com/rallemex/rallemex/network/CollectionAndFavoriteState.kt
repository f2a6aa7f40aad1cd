/*
 * A closed set of change events: a change to an owned or followed collection keyed by guid, or a
 * favorite change that carries no data.
 */
package com.rallemex.rallemex.network

sealed class CollectionAndFavoriteState {
    data class OwnCollectionChanged(val guid: String, val isProductDelete: Boolean) : CollectionAndFavoriteState()
    data class FollowedCollectionChanged(val guid: String) : CollectionAndFavoriteState()
    object FavoriteChanged : CollectionAndFavoriteState ()
}
