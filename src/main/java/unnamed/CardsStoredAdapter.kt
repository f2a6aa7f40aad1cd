package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import com.rallemex.corev2.widget.CSAdapter
import com.rallemex.corev2.widget.CSViewHolder
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.SavedCreditCard

/**
 * Lists the customer's stored cards. Tapping a row opens the card edit screen for that card.
 */
class CardsStoredAdapter : CSAdapter<CardsStoredAdapter.CardViewHolder>() {

    private val cards = ArrayList<SavedCreditCard>()

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(inflater.inflate(R.layout.payment_credit_card_row, parent, false))

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bindData(cards[position])
    }

    override fun getItemCount(): Int = cards.size

    /** Replaces the whole list, so an empty input clears it. */
    fun addItems(items: List<SavedCreditCard>) {
        cards.clear()
        cards.addAll(items)
        notifyDataSetChanged()
    }

    class CardViewHolder(view: View) : CSViewHolder<SavedCreditCard>(view) {

        private val title: TextView = view.findViewById(R.id.credit_card_cb_text)
        private val number: TextView = view.findViewById(R.id.credit_card_tv_number)

        init {
            // The row is shared with the payment step, where the radio marks the chosen card.
            view.findViewById<View>(R.id.credit_card_cb).visibility = View.GONE
        }

        override fun bindData(data: SavedCreditCard) {
            title.text = data.title
            number.text = data.formattedCard
            itemView.setOnClickListener {
                Navigation.findNavController(it)
                    .navigate(GlobalDirections.factory.actionGlobalCardEditFragment(data))
            }
        }
    }
}
