package unnamed

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rallemex.lolaflora.R
import com.rallemex.rallemex.network.model.CollectionListRequestType

/**
 * The menu of a collection row in the collections tabs: an own collection can be edited, filled
 * and deleted, a followed one unfollowed. The entries depend on the tab's [listRequestType].
 */
class CollectionMenuPopup(
    private val context: Context,
    private val listRequestType: CollectionListRequestType
) {

    enum class CollectionMenuAction(val titleRes: Int) {
        EDIT_COLLECTION(R.string.collection_menu_edit),
        ADD_PRODUCT(R.string.collection_menu_add_product),
        DELETE(R.string.collection_menu_delete),
        UNFOLLOW(R.string.collection_menu_unfollow)
    }

    /** The entries offered on this tab, in the order shown. */
    val actions: List<CollectionMenuAction>
        get() = when (listRequestType) {
            CollectionListRequestType.OnlyFollowingCollections -> listOf(CollectionMenuAction.UNFOLLOW)
            else -> listOf(
                CollectionMenuAction.EDIT_COLLECTION,
                CollectionMenuAction.ADD_PRODUCT,
                CollectionMenuAction.DELETE
            )
        }

    /**
     * Shows the menu titled with the collection's [title]; [onAction] gets the entry picked. A
     * dismissed menu reports nothing.
     */
    fun show(title: String?, onAction: (CollectionMenuAction) -> Unit) {
        val items = actions
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setItems(items.map { context.getString(it.titleRes) }.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                onAction(items[which])
            }
            .setNegativeButton(R.string.warning_cancel, null)
            .show()
    }
}
