package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.rallemex.lolaflora.R
import com.rallemex.rallemex.home.event.GiftCityEvent
import com.seltavel.codex.models.GiftFinderAdapterModel
import org.greenrobot.eventbus.EventBus

/**
 * The home gift finder: at most one row, shown while a model is set. The user picks a delivery
 * date, an occasion and (through GiftCityEvent, which opens the city search) a city; Find opens the
 * chosen occasion's link with the date's value as its "date" parameter. The city goes with every
 * request in the region headers. Closing the row stores CS_GIFT_CLOSE, so GiftFinderUseCase stops
 * offering it.
 */
class GiftFinderAdapter(private val localRepo: PreferenceStore) :
    RecyclerView.Adapter<GiftFinderAdapter.GiftFinderViewHolder>() {

    private var model: GiftFinderAdapterModel? = null

    /**
     * A null model removes the row. A new model (the city changed) keeps the date and occasion
     * already picked.
     */
    fun setModel(model: GiftFinderAdapterModel?) {
        val wasShown = this.model != null
        model?.selectedDate = model?.selectedDate ?: this.model?.selectedDate
        model?.selectedReason = model?.selectedReason ?: this.model?.selectedReason
        this.model = model
        when {
            wasShown && model != null -> notifyItemChanged(0)
            wasShown -> notifyItemRemoved(0)
            model != null -> notifyItemInserted(0)
        }
    }

    override fun getItemCount(): Int = if (model != null) 1 else 0

    override fun getItemViewType(position: Int): Int = R.layout.list_item_home_gift_finder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftFinderViewHolder =
        GiftFinderViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: GiftFinderViewHolder, position: Int) {
        model?.let(holder::bind)
    }

    private fun close() {
        localRepo.put(PreferenceKey.CS_GIFT_CLOSE, true)
        setModel(null)
    }

    inner class GiftFinderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val dateView: TextView = view.findViewById(R.id.gift_view_date)
        private val reasonView: TextView = view.findViewById(R.id.gift_view_reason)
        private val locationView: TextView = view.findViewById(R.id.gift_view_location)

        fun bind(model: GiftFinderAdapterModel) {
            dateView.text = model.selectedDate?.name
            reasonView.text = model.selectedReason?.name
            locationView.text = model.selectedLocation
            locationView.setOnClickListener { EventBus.getDefault().post(GiftCityEvent()) }

            dateView.setOnClickListener {
                choose(model.datesStr) { index ->
                    model.selectedDate = model.dates[index]
                    dateView.text = model.selectedDate?.name
                }
            }
            reasonView.setOnClickListener { chooseReason(model) }
            itemView.findViewById<View>(R.id.gift_image_close).setOnClickListener { close() }
            itemView.findViewById<View>(R.id.fast_gift_btn_find).setOnClickListener {
                // Without an occasion there is no link to open: the occasion list is offered first.
                val reason = model.selectedReason
                if (reason == null) {
                    chooseReason(model)
                } else {
                    val date = model.selectedDate?.let { (if ('?' in reason.link) "&" else "?") + "date=" + it.value }.orEmpty()
                    Navigation.findNavController(itemView).navigateToUrl(reason.link + date)
                }
            }
        }

        private fun chooseReason(model: GiftFinderAdapterModel) {
            choose(model.reasonsStr) { index ->
                model.selectedReason = model.reasons[index]
                reasonView.text = model.selectedReason?.name
            }
        }

        private fun choose(titles: List<String>, onChosen: (Int) -> Unit) {
            if (titles.isEmpty()) return
            AlertDialog.Builder(itemView.context)
                .setItems(titles.toTypedArray()) { dialog, which ->
                    onChosen(which)
                    dialog.dismiss()
                }
                .show()
        }
    }
}
