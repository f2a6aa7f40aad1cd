/*
 * Immutable request to add balance to a wallet. It holds an amount, card details in
 * CreditCardRequestModel, a fraud flag serialized as "wf" and a card-registration flag. The card
 * is required and checked at construction, and equality and hashing use all four fields.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WalletAddBalanceRequest {
    private final double amount;
    private final CreditCardRequestModel creditCard;
    @SerializedName("wf")
    private final boolean withFraud;
    private final boolean isRegisterCard;

    public WalletAddBalanceRequest(double amount, CreditCardRequestModel creditCard, boolean withFraud, boolean isRegisterCard) {
        // Throws on a null card, so hashCode can call creditCard.hashCode() directly.
        Intrinsics.checkNotNullParameter(creditCard, "creditCard");
        this.amount = amount;
        this.creditCard = creditCard;
        this.withFraud = withFraud;
        this.isRegisterCard = isRegisterCard;
    }

    public WalletAddBalanceRequest(double amount, CreditCardRequestModel creditCard, boolean withFraud, boolean isRegisterCard, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 4 of mask is read, and it forces withFraud to true; other bits and the marker
        // are ignored.
        this(amount, creditCard, (mask & 4) != 0 ? true : withFraud, isRegisterCard);
    }

    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletAddBalanceRequest)) {
            return false;
        }
        WalletAddBalanceRequest walletAddBalanceRequest = (WalletAddBalanceRequest) other;
        // Boxing uses Double.equals, which compares bit patterns, so 0.0 and -0.0 differ while NaN
        // equals NaN.
        if (!Intrinsics.areEqual(Double.valueOf(this.amount), Double.valueOf(walletAddBalanceRequest.amount))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditCard, walletAddBalanceRequest.creditCard)) {
            return false;
        }
        if (this.withFraud != walletAddBalanceRequest.withFraud) {
            return false;
        }
        if (this.isRegisterCard != walletAddBalanceRequest.isRegisterCard) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Booleans add 1 or 0. Example: amount 0.0 hashes to 0, so with card hash h, withFraud
        // true and isRegisterCard false, the result is (31h + 1) * 31 = 961h + 31, wrapping on int
        // overflow.
        int hashCode = ((Double.hashCode(this.amount) * 31) + this.creditCard.hashCode()) * 31;
        int i2 = (hashCode + (this.withFraud ? 1 : 0)) * 31;
        return i2 + (this.isRegisterCard ? 1 : 0);
    }

    public String toString() {
        return "WalletAddBalanceRequest(amount=" + this.amount + ", creditCard=" + this.creditCard + ", withFraud=" + this.withFraud + ", isRegisterCard=" + this.isRegisterCard + ')';
    }
}
