package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.seltavel.codex.models.WishlistCollectionEventPage

/**
 * Adds a product to, or removes it from, the customer's favourites from a detail screen.
 */
object FavoriteActionHelper {

    /**
     * A guest is sent to sign-in and nothing changes. A signed-in customer's favourite is set to
     * [select] through [favoriteViewModel]; [onResult] then gets the state the product really has:
     * [select] when the request worked, the old state when it failed. [sharedElement] is the heart
     * image with its transition name, kept for the sign-in screen's shared-element transition.
     */
    @JvmStatic
    fun toggleFavorite(
        fragment: Fragment,
        favoriteViewModel: FavoriteViewModel,
        isLoggedIn: Boolean,
        select: Boolean,
        productId: Int,
        variantCode: String?,
        name: String?,
        category: String?,
        price: Double?,
        currency: String?,
        sharedElement: Pair<out View, String>?,
        eventPage: WishlistCollectionEventPage,
        onResult: (Boolean) -> Unit
    ) {
        if (!isLoggedIn) {
            NavHostFragment.findNavController(fragment)
                .navigate(GlobalDirections.createLoginNavDestination(LOGIN_FAVORITE_PROCESS_NAME))
            return
        }
        val result = if (select) {
            favoriteViewModel.addFavorite(variantCode, name, null, price, category, productId, eventPage)
        } else {
            favoriteViewModel.removeFavorite(variantCode, productId, eventPage)
        }
        result.observe(fragment) { success ->
            onResult(if (success == true) select else !select)
        }
    }

    const val LOGIN_FAVORITE_PROCESS_NAME = "LoginFavoriteProcessName"
}
