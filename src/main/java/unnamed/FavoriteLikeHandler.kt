package unnamed

import androidx.fragment.app.Fragment
import com.rallemex.rallemex.favorite.event.LikeEvent
import com.seltavel.codex.models.WishlistCollectionEventPage

/**
 * Sends a like or unlike from a product list to the server. [LikeEvent.isSelected] is the new
 * state the user asked for. Without a login nothing is sent.
 */
object FavoriteLikeHandler {

    @JvmStatic
    fun handle(
        fragment: Fragment,
        viewModel: FavoriteViewModel,
        isLoggedIn: Boolean,
        event: LikeEvent,
        eventPage: WishlistCollectionEventPage
    ) {
        if (!isLoggedIn) return
        val productId = event.productId ?: 0
        val result = if (event.isSelected) {
            viewModel.addFavorite(
                event.code,
                event.name,
                null,
                event.price?.current,
                event.category,
                productId,
                eventPage
            )
        } else {
            viewModel.removeFavorite(event.code, productId, eventPage)
        }
        // The result is observed only so the request's outcome reaches the holder; lists read the
        // heart state back from FavoritesHolder.
        result.observe(fragment.viewLifecycleOwner) { }
    }
}
