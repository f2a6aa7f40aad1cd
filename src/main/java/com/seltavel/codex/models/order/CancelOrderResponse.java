/*
 * Carries the outcome of cancelling an order: a success message, an analytic model and a wallet
 * refund model, read back only through getters. equals, hashCode and toString treat the three
 * fields as the object's value, and each of them accepts null in any field.
 */
package com.seltavel.codex.models.order;

import kotlin.jvm.internal.Intrinsics;

public final class CancelOrderResponse {
    private AnalyticModel analyticModel;
    private String successMessage;
    private WalletRefundSuccessModel walletRefundSuccessModel;

    public final AnalyticModel getAnalyticModel() {
        return this.analyticModel;
    }

    public final String getSuccessMessage() {
        return this.successMessage;
    }

    public final WalletRefundSuccessModel getWalletRefundSuccessModel() {
        return this.walletRefundSuccessModel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancelOrderResponse)) {
            return false;
        }
        CancelOrderResponse cancelOrderResponse = (CancelOrderResponse) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the left
        // value, so the fields are compared null-safely in the order message, analytic, refund.
        if (!Intrinsics.areEqual(this.successMessage, cancelOrderResponse.successMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analyticModel, cancelOrderResponse.analyticModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.walletRefundSuccessModel, cancelOrderResponse.walletRefundSuccessModel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String successMessage = this.successMessage;
        // i stays 0 when the refund model is null, so each null field counts as 0 in the 31-based
        // chain; for example only successMessage "a" (hash 97) gives (97*31 + 0)*31 + 0 = 93217,
        // and all-null gives 0.
        int i = 0;
        int hashCode = (successMessage == null ? 0 : successMessage.hashCode()) * 31;
        AnalyticModel analyticModel = this.analyticModel;
        int hashCode2 = (hashCode + (analyticModel == null ? 0 : analyticModel.hashCode())) * 31;
        WalletRefundSuccessModel walletRefundSuccessModel = this.walletRefundSuccessModel;
        if (walletRefundSuccessModel != null) {
            i = walletRefundSuccessModel.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CancelOrderResponse(successMessage=");
        sb.append(this.successMessage);
        sb.append(", analyticModel=");
        sb.append(this.analyticModel);
        sb.append(", walletRefundSuccessModel=");
        sb.append(this.walletRefundSuccessModel);
        sb.append(')');
        return sb.toString();
    }
}
