/*
 * Value holder for a pay type and bank info string, with value-based equals, hashCode and
 * toString. No constructor or setter assigns the fields, so they stay null unless something sets
 * them reflectively; with no SerializedName, Gson would match the JSON keys payType and
 * paymentBankInfo.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class PaySegmentModel {
    private String payType;
    private String paymentBankInfo;

    public final String getPayType() {
        return this.payType;
    }

    public final String getPaymentBankInfo() {
        return this.paymentBankInfo;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaySegmentModel)) {
            return false;
        }
        PaySegmentModel paySegmentModel = (PaySegmentModel) obj;
        // Intrinsics.areEqual is null-safe, so two instances with both fields null are equal.
        if (!Intrinsics.areEqual(this.payType, paySegmentModel.payType)) {
            return false;
        }
        return Intrinsics.areEqual(this.paymentBankInfo, paySegmentModel.paymentBankInfo);
    }

    @Override
    public int hashCode() {
        String payType = this.payType;
        // A null field counts as 0, so an instance with both fields null hashes to 0 * 31 + 0 = 0.
        int result = (payType == null ? 0 : payType.hashCode()) * 31;
        String paymentBankInfo = this.paymentBankInfo;
        return result + (paymentBankInfo != null ? paymentBankInfo.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PaySegmentModel(payType=" + this.payType + ", paymentBankInfo=" + this.paymentBankInfo + ')';
    }
}
