package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.seltavel.codex.models.RecommendationModel

/**
 * A row of the recommended receivers on the where-to-go screen (layout wheretogo_recommend_row);
 * a tap hands the row's recommendation to the callback. ItemListAdapter builds it through its
 * (View) constructor.
 */
class RecommendationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(model: RecommendationModel, callback: (RecommendationModel) -> Unit) {
        itemView.setOnClickListener { callback(model) }
    }
}
