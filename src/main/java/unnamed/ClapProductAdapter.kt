/*
 * Shows a fixed list of product models as fixed-width item views, and passes the click callback to
 * each holder.
 */
package unnamed

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.ProductViewModel
import kotlin.math.roundToInt

class ClapProductAdapter(private val items: List<ProductViewModel>, private val onClick: (String) -> Unit) :
    RecyclerView.Adapter<ClapProductViewHolder>() {

    override fun onBindViewHolder(holder: ClapProductViewHolder, position: Int) = holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClapProductViewHolder =
        ClapProductViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_clap_product_vertical, parent, false).apply {
                // The cast needs a parent that supplies RecyclerView.LayoutParams. Assigning the
                // params back applies the new width.
                with(layoutParams as RecyclerView.LayoutParams) {
                    // Width comes from the whole screen, not the parent. For example, 1080 px /
                    // 2.5 gives 432 px, about two and a half items across.
                    width = (Resources.getSystem().displayMetrics.widthPixels / 2.5).roundToInt()
                    layoutParams = this
                }
            }, onClick
        )

    override fun getItemCount(): Int = items.size
}
