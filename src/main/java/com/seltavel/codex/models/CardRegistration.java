/*
 * Pairs an order token with a success message; only the token has a getter, while equality,
 * hashing and text use both fields.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class CardRegistration {
    private String orderToken;
    private String successMessage;


    public final String getOrderToken() {
        return orderToken;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof CardRegistration)) return false;
        CardRegistration cardRegistration = (CardRegistration) other;
        return Intrinsics.areEqual(this.orderToken, cardRegistration.orderToken) && Intrinsics.areEqual(this.successMessage, cardRegistration.successMessage);
    }

    @Override
    public int hashCode() {
        // Multiplies the token's hash by 31 and adds the message's hash, with 0 for each null; two
        // nulls give 0, and a null token with a message gives just the message's hash.
        return ((this.orderToken == null ? 0 : this.orderToken.hashCode()) * 31) + (this.successMessage == null ? 0 : this.successMessage.hashCode());
    }

    @Override
    public String toString() {
        return "CardRegistration(orderToken=" + this.orderToken + ", successMessage=" + this.successMessage + ')';
    }
}
