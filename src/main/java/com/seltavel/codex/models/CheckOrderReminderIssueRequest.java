/*
 * Immutable request pairing a required order item token with an integer button type. Equality,
 * hash and text form use both values.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class CheckOrderReminderIssueRequest {

    private final String orderItemToken;
    private final int buttonType;

    /**
     * Rejects a null token, so the getters, equals and hashCode use it without null checks.
     */
    public CheckOrderReminderIssueRequest(String orderItemToken, int i) {
        Intrinsics.checkNotNullParameter(orderItemToken, "orderItemToken");
        this.orderItemToken = orderItemToken;
        this.buttonType = i;
    }

    public final int getButtonType() {
        return this.buttonType;
    }

    public final String getOrderItemToken() {
        return this.orderItemToken;
    }

    /**
     * Compares the token first, then the button type; both must match.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckOrderReminderIssueRequest)) {
            return false;
        }
        CheckOrderReminderIssueRequest checkOrderReminderIssueRequest = (CheckOrderReminderIssueRequest) o;
        if (!Intrinsics.areEqual(this.orderItemToken, checkOrderReminderIssueRequest.orderItemToken)) {
            return false;
        }
        if (this.buttonType != checkOrderReminderIssueRequest.buttonType) {
            return false;
        }
        return true;
    }

    /**
     * Token hash h and button type 2 give h*31+2, with int overflow wrapping.
     */
    @Override
    public int hashCode() {
        return (this.orderItemToken.hashCode() * 31) + this.buttonType;
    }

    @Override
    public String toString() {
        String orderItemToken = this.orderItemToken;
        int i = this.buttonType;
        return "CheckOrderReminderIssueRequest(orderItemToken=" + orderItemToken + ", buttonType=" + i + ")";
    }
}
