package com.seltavel.codex.models;

import unnamed.kr5;
import unnamed.q73;

/**
 * A verification code and phone number. Unlike the other wallet models here, it is not Parcelable.
 * equals and hashCode use both fields.
 */
public final class WalletSmsVerifyRequest {

    @kr5("code")
    private final String code;

    @kr5("phoneNumber")
    private final String phoneNumber;

    public WalletSmsVerifyRequest(String code, String phoneNumber) {
        q73.h(code, "code");
        q73.h(phoneNumber, "phoneNumber");
        this.code = code;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WalletSmsVerifyRequest)) return false;

        WalletSmsVerifyRequest walletSmsVerify = (WalletSmsVerifyRequest) other;
        if (!q73.d(code, walletSmsVerify.code)) return false;
        if (!q73.d(phoneNumber, walletSmsVerify.phoneNumber)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual factor 31 over the same two fields that equals compares.
        return ((code.hashCode() * 31) + phoneNumber.hashCode());
    }

    @Override
    public String toString() {
        return "WalletSmsVerifyRequest(code=" + code + ", phoneNumber=" + phoneNumber + ")";
    }
}
