/*
 * Wraps one QR code string that Gson writes under the key "QRCode". Two requests are equal exactly
 * when their code strings are equal, and the hash is the string's own hash.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class FranchiseOrderRequest {

    @SerializedName("QRCode")
    private String qrCode;

    /**
     * Rejecting null here is what lets hashCode call qrCode.hashCode() with no null check.
     */
    public FranchiseOrderRequest(String qrCode) {
        Intrinsics.checkNotNullParameter(qrCode, "qrCode");
        this.qrCode = qrCode;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (!(o instanceof FranchiseOrderRequest)) return false;
        FranchiseOrderRequest that = (FranchiseOrderRequest) o;
        if (!Intrinsics.areEqual(this.qrCode, that.qrCode)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return qrCode.hashCode();
    }

    @Override
    public String toString() {
        return "FranchiseOrderRequest(qrCode=" + qrCode + ")";
    }

}
