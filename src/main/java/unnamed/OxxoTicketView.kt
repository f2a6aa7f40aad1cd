package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.OrderBarcode

/**
 * The OXXO payment ticket shown inside the thanks page of an order paid in cash at the store:
 * the same content as OxxoTicketFragment (amount, barcode, cut-off time and the shop's notes).
 */
class OxxoTicketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.fragment_oxxo_ticket, this, true)
    }

    fun bindBarcode(ticket: OrderBarcode) {
        findViewById<TextView>(R.id.txtOxxoTitle).text = ticket.title.orEmpty()
        findViewById<TextView>(R.id.txtOxxoAmount).text =
            PriceFormatter.format(ticket.currencySymbol, ticket.totalPrice, true, true)
        // The barcode comes as base64 PNG data, shown through a data URI.
        if (!ticket.barcode.isNullOrEmpty()) {
            findViewById<SimpleDraweeView>(R.id.imgOxxoBarcode)
                .setImageURI("data:image/png;base64,${ticket.barcode}")
        }
        findViewById<TextView>(R.id.txtOxxoCutOff).text = ticket.cutOffInfo.orEmpty()
        findViewById<TextView>(R.id.txtOxxoWarning).text = ticket.warning.orEmpty()
        findViewById<TextView>(R.id.txtOxxoInfoTitle).text = ticket.informationTitle.orEmpty()
        // One note a line, each after a bullet.
        findViewById<TextView>(R.id.txtOxxoInformations).text =
            ticket.informations.orEmpty().joinToString("\n") { "\u2022 $it" }
    }
}
