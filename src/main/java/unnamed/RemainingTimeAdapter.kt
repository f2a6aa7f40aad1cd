package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rallemex.lolaflora.R
import com.rallemex.rallemex.network.model.RealtimeMarketingModel
import kotlin.math.roundToInt

/**
 * The remaining-time row of a product list: how long same-day delivery can still be ordered, as
 * two lines and a progress bar. At most one row; [clear] removes it.
 */
class RemainingTimeAdapter : DataAdapter<RealtimeMarketingModel, RemainingTimeAdapter.RemainingTimeViewHolder>() {

    fun update(model: RealtimeMarketingModel) = submit(model)

    fun clear() = hide()

    override fun getItemViewType(position: Int): Int = R.layout.productdetail_real_time_row

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemainingTimeViewHolder =
        RemainingTimeViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: RemainingTimeViewHolder, position: Int) {
        item?.let(holder::bind)
    }

    class RemainingTimeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.productdetail_tv_real_time_title)
        private val message: TextView = view.findViewById(R.id.productdetail_tv_real_time_message)
        private val progress: ProgressBar = view.findViewById(R.id.productdetail_progressBar)

        fun bind(model: RealtimeMarketingModel) {
            val remaining = model.remainingTimeModel
            title.text = remaining?.line1 ?: ""
            message.text = remaining?.line2 ?: ""
            // Progress is the elapsed share of the range: range 60 with 15 minutes left gives 75.
            val range = remaining?.range?.toDouble() ?: 0.0
            progress.progress = if (range > 0) ((range - remaining!!.remainingMinutes) / range * 100).roundToInt() else 0
        }
    }
}
