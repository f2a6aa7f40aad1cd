/*
 * Binds a ThanksOrderItem into an order card. renderOrder does the work: it sizes the card, fills
 * the image and text fields, wires the tracking click, builds the extra-product list and shows or
 * hides the detail block. bindData is empty, so the card is filled only when callers invoke
 * renderOrder. Clicks are not handled here but posted as OrderClickEvent on the default EventBus.
 */
package unnamed

import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.views.FrescoImageView
import com.rallemex.rallemex.thanks.event.OrderClickEvent
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.ThanksOrderItem

class OrderThanksViewHolder(itemView: View) : BaseViewHolder<ThanksOrderItem>(itemView) {


    fun getScreenWidth(): Int {
        val displayMetrics = DisplayMetrics()
        // The WindowManager comes from the application context, not the view's. If the service is
        // missing, a NullPointerException is thrown.
        val systemService = AppHolder.getInstance().getContext().getSystemService(Context.WINDOW_SERVICE)
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.WindowManager")
        (systemService as WindowManager).defaultDisplay.getMetrics(displayMetrics)
        // This is the default display's full pixel width, independent of the RecyclerView's own
        // width.
        return displayMetrics.widthPixels
    }

    /**
     * Nothing is bound through this path; renderOrder carries all binding.
     */
    override fun bindData(item: ThanksOrderItem) {

    }

    fun bindExtraProducts(item: ThanksOrderItem) {
        // The divider's visibility follows the same null-or-empty test as the list below it.
        itemView.findViewById<View>(R.id.extraProductsDivider)!!.visibility =
            if (!item.extraProducts.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (!item.extraProducts.isNullOrEmpty()) {
            val layoutManager = LinearLayoutManager(
                itemView.context, LinearLayoutManager.VERTICAL, false
            )

            // A new adapter and layout manager are created on every bind.
            val adapter = ExtraProductAdapter()
            adapter.submitList(item.extraProducts)

            itemView.findViewById<RecyclerView>(R.id.extraProducts)!!.layoutManager = layoutManager
            itemView.findViewById<RecyclerView>(R.id.extraProducts)!!.adapter = adapter
        } else {
            // When there are no extras, both are cleared so a recycled holder does not keep
            // showing the previous item's extra products.
            itemView.findViewById<RecyclerView>(R.id.extraProducts)!!.layoutManager = null
            itemView.findViewById<RecyclerView>(R.id.extraProducts)!!.adapter = null
        }
    }

    fun renderOrder(element: ThanksOrderItem, shouldMarginSet: Boolean) {
        // Only when shouldMarginSet is false is the width fixed here. Otherwise the layout's own
        // width stays.
        if (!shouldMarginSet) {
            // Item takes 90% of the screen width
            val layoutParams = itemView.layoutParams
            val screenWidth = getScreenWidth()
            // The division truncates before the multiply. For a width of 1080 this gives 10 * 10 =
            // 100, so the card is 980 pixels wide rather than 972.
            val margin = screenWidth / 100 * 10
            layoutParams.width = screenWidth - margin
            // Assigning the params back through the setter makes the view apply the new width.
            itemView.layoutParams = layoutParams
        }
        itemView.findViewById<FrescoImageView>(R.id.order_product_image)!!
            .setImageUrl(element.orderItemAnalytic?.picturePath)
        itemView.findViewById<TextView>(R.id.order_tv_product_name)!!.setText(element.orderItemAnalytic?.name)
        // The localized order label is followed by the id. A null id is printed as the text "null"
        // by %s.
        itemView.findViewById<TextView>(R.id.order_tv_product_orderid)!!.setText(
            String.format(
                "%s %s",
                *arrayOf<Any?>(
                    itemView.context.getString(R.string.order_number),
                    element.orderItemAnalytic?.orderProductId
                )
            )
        )
        // orderItemAnalytic and its productPrice must be non-null here, or binding throws a
        // NullPointerException.
        val current = element.orderItemAnalytic?.productPrice!!.current
        val currency = element.orderItemAnalytic?.productPrice!!.currency
        itemView.findViewById<TextView>(R.id.order_tv_product_price)!!.setText(
            String.format(
                "%s", *arrayOf<Any?>(
                    PriceFormatter3.format(
                        currency,
                        current,
                        element.orderItemAnalytic?.productPrice!!.isShowDecimalPart,
                        element.orderItemAnalytic?.productPrice!!.isShowDot
                    )
                )
            )
        )
        itemView.findViewById<TextView>(R.id.order_tv_receiver_name)!!
            .setText(element.receiverName)
        itemView.findViewById<TextView>(R.id.order_tv_receiver_address)!!
            .setText(element.receiverAddress)
        itemView.findViewById<LinearLayout>(R.id.order_go_order_track)!!
            .setOnClickListener {
                // The listener reads element when the click happens. A null orderProductId posts
                // nothing; otherwise it is converted with toInt before posting.
                val orderProductId = element.orderItemAnalytic!!.orderProductId
                if (orderProductId != null) {
                    val orderClickEvent = OrderClickEvent(orderProductId.toInt())
                    EventBus.getDefault().post(orderClickEvent)
                }
            }

        bindExtraProducts(element)
        // isClap hides the whole detail root. Both branches set visibility, so a reused holder is
        // always reset.
        if (element.isClap) {
            itemView.findViewById<ConstraintLayout>(R.id.orderDetailRoot)!!.visibility = View.GONE
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.orderDetailRoot)!!.visibility = View.VISIBLE
        }
    }
}
