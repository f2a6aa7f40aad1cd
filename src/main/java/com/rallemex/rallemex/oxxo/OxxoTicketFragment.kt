package com.rallemex.rallemex.oxxo

import android.widget.TextView
import androidx.core.os.bundleOf
import com.facebook.drawee.view.SimpleDraweeView
import com.rallemex.corev2.di.module.CoreViewModelFactory
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.OrderBarcode
import com.seltavel.core.CoreFragment
import unnamed.OrderBarcodeViewModel
import unnamed.PriceFormatter
import javax.inject.Inject

/**
 * The OXXO payment ticket of an order paid in cash at the store: amount, barcode, the time until
 * which it can be paid, and the shop's notes. The ticket is loaded for the order's Conekta token;
 * an empty token loads nothing.
 */
class OxxoTicketFragment : CoreFragment() {

    @Inject
    internal lateinit var viewModelFactory: CoreViewModelFactory

    private val viewModel: OrderBarcodeViewModel by lazy {
        viewModel(OrderBarcodeViewModel::class, viewModelFactory)
    }

    override fun layout(): Int = R.layout.fragment_oxxo_ticket

    override fun screenName(): String = "Oxxo Ticket"

    override fun onViewCreated() {
        observe(viewModel.barcode) { barcode -> barcode?.let(::bindTicket) }
        arguments?.getString(ARG_ORDER_TOKEN_FOR_CONEKTA)
            ?.takeIf { it.isNotEmpty() }
            ?.let(viewModel::fetchOrderBarcode)
    }

    private fun bindTicket(ticket: OrderBarcode) {
        val root = view ?: return
        root.findViewById<TextView>(R.id.txtOxxoTitle).text = ticket.title.orEmpty()
        root.findViewById<TextView>(R.id.txtOxxoAmount).text =
            PriceFormatter.format(ticket.currencySymbol, ticket.totalPrice, true, true)
        // The barcode comes as base64 PNG data, shown through a data URI as on the thanks page.
        if (!ticket.barcode.isNullOrEmpty()) {
            root.findViewById<SimpleDraweeView>(R.id.imgOxxoBarcode)
                .setImageURI("data:image/png;base64,${ticket.barcode}")
        }
        root.findViewById<TextView>(R.id.txtOxxoCutOff).text = ticket.cutOffInfo.orEmpty()
        root.findViewById<TextView>(R.id.txtOxxoWarning).text = ticket.warning.orEmpty()
        root.findViewById<TextView>(R.id.txtOxxoInfoTitle).text = ticket.informationTitle.orEmpty()
        // One note a line, each after a bullet.
        root.findViewById<TextView>(R.id.txtOxxoInformations).text =
            ticket.informations.orEmpty().joinToString("\n") { "\u2022 $it" }
    }

    companion object {
        private const val ARG_ORDER_TOKEN_FOR_CONEKTA = "orderTokenForConekta"

        @JvmStatic
        fun newInstance(orderTokenForConekta: String): OxxoTicketFragment =
            OxxoTicketFragment().apply {
                arguments = bundleOf(ARG_ORDER_TOKEN_FOR_CONEKTA to orderTokenForConekta)
            }
    }
}
