/*
 * Binds each list item, cast to ActionModel, into an ActionButtonViewHolder, passing every bind
 * the same callback given at construction.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.base.adapter.ItemListAdapter
import com.seltavel.codex.models.ActionModel

class ActionListAdapter(pClass: Class<*>, layout: Int, val callback: (ActionModel) -> Unit) :
    ItemListAdapter(pClass, layout) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ActionButtonViewHolder
        val mode = mObjectList[position] as ActionModel

        viewHolder.bindAction(mode, callback)
    }

}
