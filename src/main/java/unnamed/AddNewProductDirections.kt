package unnamed

import androidx.navigation.NavDirections
import com.rallemex.lolaflora.R

/**
 * Directions from a collection to the sheet that adds new products to it, with the collection's
 * GUID (null for none).
 */
class AddNewProductDirections private constructor() {
    companion object {
        fun actionAddNewProduct(collectionGUID: String?): NavDirections = object : NavDirections {
            override fun getActionId(): Int = R.id.action_collectionAddNewProductSheet
            override fun getArguments() = CollectionAddNewProductSheetArgs(collectionGUID).toBundle()
        }
    }
}
