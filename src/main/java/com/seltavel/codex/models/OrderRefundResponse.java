/*
 * Wraps a single refund model, with value-style equals, hashCode and toString.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class OrderRefundResponse {
    private RefundModel orderItemRefundViewModel;

    public final RefundModel getOrderItemRefundViewModel() {
        return this.orderItemRefundViewModel;
    }

    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderRefundResponse)) {
            return false;
        }
        // Intrinsics.areEqual lets two wrappers holding null models compare equal.
        return Intrinsics.areEqual(this.orderItemRefundViewModel, ((OrderRefundResponse) obj).orderItemRefundViewModel);
    }

    /**
     * The hash is the wrapped model's own hash, so wrappers around equal models hash alike.
     */
    public final int hashCode() {
        return this.orderItemRefundViewModel.hashCode();
    }

    public final String toString() {
        return "OrderRefundResponse(orderItemRefundViewModel=" + this.orderItemRefundViewModel + ")";
    }
}
