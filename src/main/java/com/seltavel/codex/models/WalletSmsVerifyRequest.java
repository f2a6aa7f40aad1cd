/*
 * Gson-annotated request body carrying a verification code and a phone number, with value equality
 * over both fields.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WalletSmsVerifyRequest {

    /**
     * The SerializedName values fix the JSON keys, so renaming the Java fields does not change the
     * wire format.
     */
    @SerializedName("code")
    private final String code;

    @SerializedName("phoneNumber")
    private final String phoneNumber;

    public WalletSmsVerifyRequest(String code, String phoneNumber) {
        // Both values are required, and the Kotlin check throws on null, which lets hashCode call
        // them directly.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.code = code;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof WalletSmsVerifyRequest)) return false;

        WalletSmsVerifyRequest walletSmsVerify = (WalletSmsVerifyRequest) other;
        if (!Intrinsics.areEqual(code, walletSmsVerify.code)) return false;
        if (!Intrinsics.areEqual(phoneNumber, walletSmsVerify.phoneNumber)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as code hash times 31 plus phone hash, over the same fields that
        // equals compares.
        return ((code.hashCode() * 31) + phoneNumber.hashCode());
    }

    @Override
    public String toString() {
        return "WalletSmsVerifyRequest(code=" + code + ", phoneNumber=" + phoneNumber + ")";
    }
}
