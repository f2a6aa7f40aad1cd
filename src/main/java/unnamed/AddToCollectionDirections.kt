package unnamed

import androidx.navigation.NavDirections
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.WishlistCollectionEventPage

/**
 * Directions to the sheet that adds a product to the user's collections (or moves it between
 * them), with the product, whether it comes from the favourites and the page the event is sent for.
 */
class AddToCollectionDirections private constructor() {
    companion object {
        fun actionAddToCollection(
            productId: Int,
            isFromFavorite: Boolean = false,
            eventPage: WishlistCollectionEventPage? = null
        ): NavDirections = object : NavDirections {
            override fun getActionId(): Int = R.id.action_global_collectionUpdateProductSheet
            override fun getArguments() =
                CollectionUpdateProductArgs(productId, isFromFavorite, eventPage).toBundle()
        }
    }
}
