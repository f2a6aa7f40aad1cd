/*
 * An immutable request pairing an order-item token with an integer button type; a null token is
 * rejected at construction.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class CreateOrderReminderIssueRequest {

    private final String orderItemToken;
    /**
     * The button type is compared directly with != and added to the hash unchanged.
     */
    private final int orderReminderIssueButtonType;

    public CreateOrderReminderIssueRequest(String orderItemToken, int orderReminderIssueButtonType) {
        Intrinsics.checkNotNullParameter(orderItemToken, "orderItemToken");
        this.orderItemToken = orderItemToken;
        this.orderReminderIssueButtonType = orderReminderIssueButtonType;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateOrderReminderIssueRequest)) {
            return false;
        }
        CreateOrderReminderIssueRequest createOrderReminderIssueRequest = (CreateOrderReminderIssueRequest) obj;
        if (!Intrinsics.areEqual(this.orderItemToken, createOrderReminderIssueRequest.orderItemToken)) {
            return false;
        }
        if (this.orderReminderIssueButtonType != createOrderReminderIssueRequest.orderReminderIssueButtonType) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is h(token) * 31 + type. For example, token "A" with type 2 gives 65 * 31 + 2 =
        // 2017.
        return (this.orderItemToken.hashCode() * 31) + this.orderReminderIssueButtonType;
    }

    @Override
    public String toString() {
        return "CreateOrderReminderIssueRequest(orderItemToken=" + this.orderItemToken + ", orderReminderIssueButtonType=" + this.orderReminderIssueButtonType + ")";
    }
}
