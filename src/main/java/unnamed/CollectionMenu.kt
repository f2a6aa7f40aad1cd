/*
 * Builds the two dialog menus of a collection screen from the collection's Type. The options and
 * actions getters map each Type to an ordered list of entries, and titleOf picks a string resource
 * for each entry. showList turns a list into an item dialog with a cancel button and passes the
 * picked entry to the caller's callback. NONE maps to empty lists, so neither menu appears for it.
 */
package unnamed

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rallemex.lolaflora.R

/**
 * The menus of the collection screen, chosen by the collection's [type]: [showOptions] for the
 * collection itself (toolbar option button), [show] for one of its products.
 */
class CollectionMenu(private val context: Context, val type: Type) {

    enum class Type {
        FAVORITE,
        OWN_COLLECTION,
        NOT_OWN_COLLECTION,
        NONE
    }

    /** Entries about the collection. DELETE unfollows a collection that is not the user's. */
    enum class Option {
        UPDATE,
        ADD_NEW_PRODUCT,
        SHARE,
        DELETE,
        WHAT_IS
    }

    /** Entries about a product of the collection. */
    enum class Action {
        ADD_OWN_COLLECTION,
        ADD_OTHER_COLLECTION,
        ADD_COLLECTION,
        DELETE,
        DELETE_FAVORITE
    }

    val options: List<Option>
        get() = when (type) {
            // The list order is the order shown in the dialog, so OWN_COLLECTION shows all five
            // options in their declaration order.
            Type.OWN_COLLECTION -> listOf(Option.UPDATE, Option.ADD_NEW_PRODUCT, Option.SHARE, Option.DELETE, Option.WHAT_IS)
            Type.NOT_OWN_COLLECTION -> listOf(Option.SHARE, Option.DELETE, Option.WHAT_IS)
            Type.FAVORITE -> listOf(Option.WHAT_IS)
            Type.NONE -> listOf()
        }

    val actions: List<Action>
        get() = when (type) {
            // FAVORITE and OWN_COLLECTION each offer two product actions, while NOT_OWN_COLLECTION
            // offers only ADD_OWN_COLLECTION.
            Type.FAVORITE -> listOf(Action.ADD_COLLECTION, Action.DELETE_FAVORITE)
            Type.OWN_COLLECTION -> listOf(Action.ADD_OTHER_COLLECTION, Action.DELETE)
            Type.NOT_OWN_COLLECTION -> listOf(Action.ADD_OWN_COLLECTION)
            Type.NONE -> listOf()
        }

    fun showOptions(onOption: (Option) -> Unit) {
        showList(options, { titleOf(it) }, onOption)
    }

    fun show(onAction: (Action) -> Unit) {
        showList(actions, { titleOf(it) }, onAction)
    }

    private fun titleOf(option: Option): Int = when (option) {
        Option.UPDATE -> R.string.collection_menu_edit
        Option.ADD_NEW_PRODUCT -> R.string.collection_menu_add_product
        Option.SHARE -> R.string.collection_menu_share
        // Only the title depends on type here, so the callback receives Option.DELETE for both
        // delete and unfollow.
        Option.DELETE -> if (type == Type.NOT_OWN_COLLECTION) R.string.collection_menu_unfollow else R.string.collection_menu_delete
        Option.WHAT_IS -> R.string.collection_menu_what_is
    }

    private fun titleOf(action: Action): Int = when (action) {
        Action.ADD_OWN_COLLECTION -> R.string.collection_menu_add_own
        Action.ADD_OTHER_COLLECTION -> R.string.collection_menu_add_other
        Action.ADD_COLLECTION -> R.string.collection_item_add
        Action.DELETE -> R.string.collection_menu_remove_product
        Action.DELETE_FAVORITE -> R.string.collection_menu_remove_favorite
    }

    /** An empty menu is not shown. */
    private fun <T> showList(items: List<T>, title: (T) -> Int, onPick: (T) -> Unit) {
        if (items.isEmpty()) return
        // The cancel button has a null listener, so it just closes the dialog and onPick is not
        // called.
        MaterialAlertDialogBuilder(context)
            .setItems(items.map { context.getString(title(it)) }.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                // which indexes items because the titles were mapped from items in the same order,
                // so which 1 in an OWN_COLLECTION options menu gives ADD_NEW_PRODUCT.
                onPick(items[which])
            }
            .setNegativeButton(R.string.warning_cancel, null)
            .show()
    }
}
