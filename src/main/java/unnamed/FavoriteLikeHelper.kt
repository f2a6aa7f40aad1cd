package unnamed

import androidx.fragment.app.Fragment
import com.rallemex.rallemex.favorite.event.LikeEvent
import com.seltavel.codex.models.WishlistCollectionEventPage

/**
 * Handles the heart of a product card in a list: the card's new state is sent to the server.
 */
object FavoriteLikeHelper {

    /**
     * Without [customerToken] (a guest) the sign-in screen opens instead. Otherwise the product of
     * [event] is added to the favourites when the event is selected, or removed when it is not.
     */
    @JvmStatic
    fun handleLike(
        fragment: Fragment,
        favoriteSearchSource: FavoriteViewModel,
        customerToken: String?,
        event: LikeEvent,
        analyticsPage: WishlistCollectionEventPage
    ) {
        FavoriteActionHelper.toggleFavorite(
            fragment,
            favoriteSearchSource,
            !customerToken.isNullOrEmpty(),
            event.isSelected,
            event.productId ?: 0,
            event.code,
            event.name,
            event.category,
            event.price?.total,
            event.price?.currencyCode,
            event.sharedElement,
            analyticsPage
        ) { }
    }
}
