package com.rallemex.rallemex.order

import com.seltavel.codex.models.WalletRefundType
import unnamed.WalletRefundOrCancelArgs

internal class RefundSubmitter(
    private val fragment: OrderDetailFragment
) : Function2<WalletRefundOrCancelArgs, WalletRefundType, Unit> {
    override fun invoke(args: WalletRefundOrCancelArgs, type: WalletRefundType) {
        // A null order number is sent as -1; other arguments are forwarded unchanged, with the
        // refund type last.
        fragment.orderViewModel.cancelOrder(
            args.orderToken,
            args.orderProductToken,
            args.reasonInt,
            args.orderNumber ?: -1,
            args.totalPrice,
            args.currencyCode,
            type
        )
    }
}
