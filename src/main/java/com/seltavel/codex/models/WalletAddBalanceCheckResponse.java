/*
 * Result of a wallet add-balance check that carries one success message, with equality, hashing
 * and toString based on it.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class WalletAddBalanceCheckResponse {
    private String successMessage;

    public final String getSuccessMessage() {
        return this.successMessage;
    }

    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletAddBalanceCheckResponse)) {
            return false;
        }
        // Two responses with null messages are equal, and a null message hashes to 0.
        if (!Intrinsics.areEqual(this.successMessage, ((WalletAddBalanceCheckResponse) other).successMessage)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.successMessage == null ? 0 : this.successMessage.hashCode();
    }

    public String toString() {
        return "WalletAddBalanceCheckResponse(successMessage=" + this.successMessage + ')';
    }
}
