/*
 * Immutable request body that holds a code, an external payment identifier string and a
 * PayRequestModel, with Gson's @SerializedName setting the JSON key for each field. The
 * constructor rejects null for all three, so equals, hashCode and toString can read the fields
 * without null guards. Two requests are equal only when all three fields are equal.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class WalletPaySmsVerifyRequest {
    @SerializedName("code")
    private final String code;
    @SerializedName("externalPaymentIdetifier")
    private final String externalPaymentIdetifier;
    @SerializedName("payRequest")
    private final PayRequestModel payRequestModel;

    public WalletPaySmsVerifyRequest(String code, String externalPaymentIdetifier, PayRequestModel payRequestModel) {
        // These checks run before any assignment, so a null argument throws from Intrinsics and no
        // partly filled instance is ever returned.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(externalPaymentIdetifier, "externalPaymentIdetifier");
        Intrinsics.checkNotNullParameter(payRequestModel, "payRequestModel");
        this.code = code;
        this.externalPaymentIdetifier = externalPaymentIdetifier;
        this.payRequestModel = payRequestModel;
    }

    public String toString() {
        return "WalletPaySmsVerifyRequest(code=" + this.code + ", externalPaymentIdetifier=" + this.externalPaymentIdetifier + ", payRequestModel=" + this.payRequestModel + ')';
    }

    public int hashCode() {
        // Folds the three hashes in field order as (code * 31 + identifier) * 31 + model, with no
        // null checks because the constructor forbids nulls.
        return (this.code.hashCode() * 31 + this.externalPaymentIdetifier.hashCode()) * 31 + this.payRequestModel.hashCode();
    }

    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletPaySmsVerifyRequest)) {
            return false;
        }
        WalletPaySmsVerifyRequest walletPaySmsVerifyRequest = (WalletPaySmsVerifyRequest) other;
        if (!Intrinsics.areEqual(this.code, walletPaySmsVerifyRequest.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalPaymentIdetifier, walletPaySmsVerifyRequest.externalPaymentIdetifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payRequestModel, walletPaySmsVerifyRequest.payRequestModel)) {
            return false;
        }
        return true;
    }

}
