package unnamed

import com.base.adapter.ItemListAdapter

/**
 * A list adapter for one row layout and one view holder class (a BaseViewHolder with a public
 * View constructor). itemClass names the model type the rows bind.
 */
class RecyclerAdapter(layoutRes: Int, viewHolderClass: Class<*>, val itemClass: Class<*>) :
    ItemListAdapter(viewHolderClass, layoutRes) {

    /** The rows currently shown. */
    val items: List<Any>
        get() = mObjectList
}
