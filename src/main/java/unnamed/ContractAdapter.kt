/*
 * Binds each contract row, passing the row's model, whether the list holds exactly one item, and
 * the deep-link callback.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.base.adapter.ItemListAdapter
import com.seltavel.codex.models.ContractModel
import com.seltavel.codex.models.DeepLinkModel

class ContractAdapter(
    pClass: Class<*>,
    layout: Int,
    private val callback: (DeepLinkModel) -> Unit
) : ItemListAdapter(pClass, layout) {

    /**
     * The casts require ContractRowHolder holders and ContractModel items; any other type throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ContractRowHolder).bind(
            mObjectList[position] as ContractModel, mObjectList.size == 1, callback
        )
    }
}
