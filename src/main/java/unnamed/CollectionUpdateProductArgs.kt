/*
 * Carries the add-to-collection sheet's arguments to and from a Bundle. toBundle writes all three
 * keys, and fromBundle reads them back with only productId required; a missing isFromFavorite
 * reads as false and a missing fromEventPage as null.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.seltavel.codex.models.WishlistCollectionEventPage

/**
 * Arguments of the add-to-collection sheet, under the keys the navigation graph declares
 * (productId, isFromFavorite, fromEventPage) and GlobalDirections writes.
 */
data class CollectionUpdateProductArgs(
    val productId: Int,
    val isFromFavorite: Boolean = false,
    val fromEventPage: WishlistCollectionEventPage? = null
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putInt("productId", productId)
        putBoolean("isFromFavorite", isFromFavorite)
        putSerializable("fromEventPage", fromEventPage)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollectionUpdateProductArgs {
            bundle.classLoader = CollectionUpdateProductArgs::class.java.classLoader
            // productId has no default, so a bundle without the key throws
            // IllegalArgumentException instead of reading as id 0.
            require(bundle.containsKey("productId")) {
                "Required argument \"productId\" is missing and does not have an android:defaultValue"
            }
            return CollectionUpdateProductArgs(
                bundle.getInt("productId"),
                bundle.getBoolean("isFromFavorite", false),
                bundle.getSerializable("fromEventPage") as WishlistCollectionEventPage?
            )
        }
    }
}
