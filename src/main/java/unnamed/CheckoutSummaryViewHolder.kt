/*
 * Shows a checkout summary row built from the cart detail that OrderStepHelper returns: a nested
 * list of cart items, the formatted total, and an apply-discount or applied-discount button. bind
 * stores the click callback and then calls refreshSummary, which reads the cart again each time it
 * runs. Taps on the nested items and on both buttons become ClickEvent values sent through that
 * stored callback. bindData is empty, so callers must use bind.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seltavel.codex.models.ShoppingCartDetailViewModel
import com.google.android.material.button.MaterialButton
import unnamed.CheckoutSummaryAdapter.ClickAction
import unnamed.CheckoutSummaryAdapter.ClickEvent

internal class CheckoutSummaryViewHolder(itemView: View) :
    BaseViewHolder<Any>(itemView) {
    /**
     * Stays null until bind runs, so any event raised before that is dropped by the ?. calls.
     */
    private var onAction: ((ClickEvent) -> Unit)? = null

    /**
     * Each tap on a nested item is sent as a SHOW_MODAL event, with the tapped data in the third
     * argument.
     */
    private val adapter = PopUpModalAdapter { data ->
        onAction?.invoke(
            ClickEvent(
                ClickAction.SHOW_MODAL,
                null,
                data,
                null
            )
        )
    }

    init {
        itemView.findViewById<RecyclerView>(R.id.rvBasketSheet).let { rv ->
            rv.isNestedScrollingEnabled = false
            rv.layoutManager = LinearLayoutManager(itemView.context)
            rv.adapter = adapter
        }
        // The cast requires the item view to already have RecyclerView.LayoutParams. Assigning the
        // params back applies the zero margins.
        val params = itemView.layoutParams as RecyclerView.LayoutParams
        params.setMargins(0, 0, 0, 0)
        itemView.layoutParams = params
    }

    fun refreshSummary() {
        val cartDetail: ShoppingCartDetailViewModel = OrderStepHelper.getCartDetail()

        val isDecimal = cartDetail.hasDecimal()
        val isDotSeparator = cartDetail.hasDot()
        val currency = cartDetail.getTotalCurrency()
        val discount = cartDetail.getDiscountAmount()
        val pureTotal = cartDetail.calculatePrice()
        // A cart with null options is treated as having no campaign.
        val campaignAllowed: Boolean =
            if (cartDetail.options != null) cartDetail.options!!.hasCampaign else false

        val buildCartItems = CartItems.build(cartDetail, true)
        adapter.submitList(buildCartItems)

        itemView.findViewById<TextView>(R.id.checkout_tv_total_price).text =
            PriceFormatter3.format(currency, pureTotal, isDecimal, isDotSeparator)

        // The apply button needs both a campaign and no discount, and the applied button needs a
        // discount, so at most one is shown. For example, with a campaign and discount 0 only
        // apply shows, and with discount 5 only applied shows.
        itemView.findViewById<MaterialButton>(R.id.checkout_ll_discount).visibility =
            if (!campaignAllowed || discount > 0) View.GONE else View.VISIBLE
        // Listeners are set again on every refresh and replace the previous ones.
        itemView.findViewById<MaterialButton>(R.id.checkout_ll_discount)
            .setOnClickListener { view -> onApplyDiscountClick(view) }
        itemView.findViewById<MaterialButton>(R.id.checkout_rl_applied_discount).visibility =
            if (discount > 0) View.VISIBLE else View.GONE
        itemView.findViewById<MaterialButton>(R.id.checkout_rl_applied_discount)
            .setOnClickListener { view -> onCancelDiscountClick(view) }
    }

    private fun onApplyDiscountClick(view: View) {
        onAction?.invoke(
            ClickEvent(
                ClickAction.DISCOUNT,
                null,
                null,
                null
            )
        )
    }

    private fun onCancelDiscountClick(view: View) {
        onAction?.invoke(
            ClickEvent(
                ClickAction.CANCEL_DISCOUNT,
                null,
                null,
                null
            )
        )
    }

    override fun bindData(data: Any) {
    }

    /**
     * element is ignored. The callback is stored first so that events raised after the refresh
     * reach it.
     */
    fun bind(element: Any, action: (ClickEvent) -> Unit) {
        onAction = action
        refreshSummary()
    }
}
