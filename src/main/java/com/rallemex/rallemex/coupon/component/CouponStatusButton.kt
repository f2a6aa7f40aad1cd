package com.rallemex.rallemex.coupon.component

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.CouponModel
import com.seltavel.codex.models.CouponsCouponType

/**
 * The action button of a coupon card. [setStatus] picks what a tap means for the bound coupon:
 * COLLECT while it is not collected, ORDER once collected when it has a link to shop with, and
 * COLLECTED (no action) otherwise. A tap passes the current status to the click listener.
 */
class CouponStatusButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    enum class Status { COLLECT, ORDER, COLLECTED }

    var status: Status = Status.COLLECT
        private set

    private var onStatusClick: ((Status) -> Unit)? = null

    init {
        setOnClickListener { onStatusClick?.invoke(status) }
    }

    fun setOnStatusClickListener(listener: (Status) -> Unit) {
        onStatusClick = listener
    }

    fun setStatus(coupon: CouponModel) {
        status = when {
            coupon.isCollected() != true -> Status.COLLECT
            // Cs coupons are used at checkout and have no shop link.
            coupon.couponType != CouponsCouponType.Cs && !coupon.isLinkMissing -> Status.ORDER
            else -> Status.COLLECTED
        }
        text = when (status) {
            Status.COLLECT -> COLLECT_LABEL
            Status.ORDER -> context.getString(R.string.basket_use_discount)
            Status.COLLECTED -> context.getString(R.string.coupons_tab_collected)
        }
        isEnabled = status != Status.COLLECTED
    }

    private companion object {
        const val COLLECT_LABEL = "Collect"
    }
}
