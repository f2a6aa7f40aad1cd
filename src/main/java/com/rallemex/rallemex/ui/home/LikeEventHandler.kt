/*
 * Forwards like events from the recommendation list to the shared favorite handler, together with
 * the fragment, its favorites view model, the current login state and the Home page tag.
 */
package com.rallemex.rallemex.ui.home

import com.rallemex.rallemex.favorite.event.LikeEvent
import com.seltavel.codex.models.WishlistCollectionEventPage
import unnamed.FavoriteLikeHandler

class LikeEventHandler(private val fragment: HomeFragment): (LikeEvent) -> Unit {

    override fun invoke(event: LikeEvent) {
        FavoriteLikeHandler.handle(
            fragment,
            fragment.wishlistViewModel,
            fragment.spHelper.isLoggedIn(),
            event,
            WishlistCollectionEventPage.Home
        )
    }
}
