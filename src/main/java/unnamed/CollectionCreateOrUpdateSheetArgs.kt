package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.seltavel.codex.models.WishlistCollectionEventPage

/**
 * Arguments of the collection create/update sheet (collectionCreateOrUpdateSheet in the navigation
 * graphs): the guid and name of the collection being edited (both null when a new one is created),
 * whether the saved collection is opened afterwards (isCanOpenCollectionAddNewProduct) and the page
 * the sheet was opened from (fromEventPage, Deeplink by default).
 */
data class CollectionCreateOrUpdateSheetArgs(
    val collectionGuid: String? = null,
    val collectionName: String? = null,
    val navigateToDetail: Boolean = true,
    val page: WishlistCollectionEventPage = WishlistCollectionEventPage.Deeplink
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("collectionGUID", collectionGuid)
        putString("collectionName", collectionName)
        putBoolean("isCanOpenCollectionAddNewProduct", navigateToDetail)
        putSerializable("fromEventPage", page)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollectionCreateOrUpdateSheetArgs {
            bundle.classLoader = CollectionCreateOrUpdateSheetArgs::class.java.classLoader
            return CollectionCreateOrUpdateSheetArgs(
                bundle.getString("collectionGUID"),
                bundle.getString("collectionName"),
                bundle.getBoolean("isCanOpenCollectionAddNewProduct", true),
                // A missing or null page reads as Deeplink, the graph's default.
                bundle.getSerializable("fromEventPage") as? WishlistCollectionEventPage ?: WishlistCollectionEventPage.Deeplink
            )
        }
    }
}
