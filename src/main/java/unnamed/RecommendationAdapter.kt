/*
 * Binds each recommendation in the adapter's list to its RecommendationViewHolder, handing every
 * row the same click callback.
 */
package unnamed

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.base.adapter.ItemListAdapter
import com.seltavel.codex.models.RecommendationModel

class RecommendationAdapter(
    pClass: Class<*>,
    @LayoutRes layoutId: Int,
    private val callback: (RecommendationModel) -> Unit
) : ItemListAdapter(pClass, layoutId) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ac = holder as RecommendationViewHolder
        // Both casts throw ClassCastException if the holder or the list item is of another type.
        val o = mObjectList[position] as RecommendationModel
        ac.bind(o, callback)
    }
}
