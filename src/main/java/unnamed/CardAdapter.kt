package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.CustomerCreditCardViewModel

/**
 * The customer's saved cards to pay with, one of which can be chosen: tapping a row checks its
 * radio button, unchecks the others and hands the card to [onCardSelected].
 */
class CardAdapter(
    private val onCardSelected: (CustomerCreditCardViewModel) -> Unit
) : ListAdapter<CustomerCreditCardViewModel, CardAdapter.ViewHolder>(DiffCallback) {

    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.payment_credit_card_row, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val card = getItem(position)
        holder.bind(card, position == selectedPosition)
        holder.itemView.setOnClickListener {
            val clicked = holder.bindingAdapterPosition
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            val previous = selectedPosition
            selectedPosition = clicked
            if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
            notifyItemChanged(clicked)
            onCardSelected(getItem(clicked))
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val radio = itemView.findViewById<RadioButton>(R.id.credit_card_cb)
        private val title = itemView.findViewById<TextView>(R.id.credit_card_cb_text)
        private val number = itemView.findViewById<TextView>(R.id.credit_card_tv_number)

        fun bind(card: CustomerCreditCardViewModel, selected: Boolean) {
            // The row as a whole takes the tap, so the radio button only shows the choice.
            radio.isClickable = false
            radio.isChecked = selected
            title.text = card.title.orEmpty()
            number.text = "${card.cardPan.substring(0, 6)}******${card.cardPan.substring(6)}"
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<CustomerCreditCardViewModel>() {
        override fun areItemsTheSame(oldItem: CustomerCreditCardViewModel, newItem: CustomerCreditCardViewModel) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: CustomerCreditCardViewModel, newItem: CustomerCreditCardViewModel) =
            oldItem.id == newItem.id && oldItem.title == newItem.title && oldItem.cardPan == newItem.cardPan
    }
}
