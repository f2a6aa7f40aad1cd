package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.seltavel.codex.models.ProductViewModel

/**
 * A clap product card: the product image with its name below. list_item_clap_product_vertical is
 * an empty frame, so the card's views are added here. A click passes the product's link on.
 */
class ClapProductViewHolder(view: View, private val onClick: (String) -> Unit) : RecyclerView.ViewHolder(view) {

    private val image = SimpleDraweeView(view.context).apply { aspectRatio = 1f }

    private val name = TextView(view.context).apply { maxLines = 2 }

    init {
        val content = LinearLayout(view.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(name, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        (view as ViewGroup).addView(
            content,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    fun bind(product: ProductViewModel) {
        image.setImageURI(product.image)
        name.text = product.name
        itemView.setOnClickListener { product.link?.let(onClick) }
    }
}
