package unnamed

import androidx.fragment.app.Fragment
import com.rallemex.rallemex.favorite.event.LikeEvent
import com.seltavel.codex.models.WishlistCollectionEventPage

/**
 * Like/unlike from a list, for callers that pass a session value instead of a login flag: an empty
 * value counts as logged out. The work is done by [FavoriteLikeHandler].
 */
object FavoriteActions {

    fun likeProduct(
        fragment: Fragment,
        viewModel: FavoriteViewModel,
        session: String?,
        event: LikeEvent,
        eventPage: WishlistCollectionEventPage
    ) {
        FavoriteLikeHandler.handle(fragment, viewModel, !session.isNullOrEmpty(), event, eventPage)
    }
}
