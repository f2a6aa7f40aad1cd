package com.rallemex.rallemex.order

import com.seltavel.codex.models.WalletRefundType
import unnamed.WalletRefundOrCancelArgs

internal class RefundSubmitter(
    private val fragment: OrderDetailFragment
) : Function2<WalletRefundOrCancelArgs, WalletRefundType, Unit> {
    override fun invoke(args: WalletRefundOrCancelArgs, type: WalletRefundType) {
        // The args carry the tokens, reason, order number and price; the refund type goes with
        // them.
        fragment.orderViewModel.requestRefund(type, args)
    }
}
