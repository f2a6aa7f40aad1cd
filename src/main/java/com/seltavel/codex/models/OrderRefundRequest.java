/*
 * Immutable refund request: encoded order item and customer identifiers, main and sub reason
 * codes, an optional change reason description and a wallet refund type. The constructor rejects
 * null identifiers, but the description may be null. equals, hashCode and toString all use the six
 * fields in declaration order.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class OrderRefundRequest {
    private final String orderItemEncoded;
    private final String customerIdEncoded;
    private final int mainReasonType;
    private final int subReasonType;
    private final String changeReasonDescription;
    private final int walletRefundType;

    public OrderRefundRequest(String orderItemEncoded, String customerIdEncoded, int mainReasonType, int subReasonType, String changeReasonDescription, int walletRefundType) {
        // Intrinsics.checkNotNullParameter throws when either identifier is null, so hashCode can
        // call hashCode on them without a check.
        Intrinsics.checkNotNullParameter(orderItemEncoded, "orderItemEncoded");
        Intrinsics.checkNotNullParameter(customerIdEncoded, "customerIdEncoded");
        this.orderItemEncoded = orderItemEncoded;
        this.customerIdEncoded = customerIdEncoded;
        this.mainReasonType = mainReasonType;
        this.subReasonType = subReasonType;
        this.changeReasonDescription = changeReasonDescription;
        this.walletRefundType = walletRefundType;
    }

    /**
     * Checks both identifiers, the two reason codes, the description (null matches null) and
     * walletRefundType, returning false at the first difference.
     */
    public final boolean equals(java.lang.Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderRefundRequest)) {
            return false;
        }
        OrderRefundRequest orderRefundRequest = (OrderRefundRequest) obj;
        if (!Intrinsics.areEqual(this.orderItemEncoded, orderRefundRequest.orderItemEncoded)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerIdEncoded, orderRefundRequest.customerIdEncoded)) {
            return false;
        }
        if (this.mainReasonType != orderRefundRequest.mainReasonType) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            return false;
        }
        if (this.subReasonType != orderRefundRequest.subReasonType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changeReasonDescription, orderRefundRequest.changeReasonDescription)) {
            return false;
        }
        if (this.walletRefundType != orderRefundRequest.walletRefundType) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the two identifier hashes and both reason codes with factor 31. For example,
        // identifier hashes 1 and 2 with reasons 3 and 4 give (((1*31 + 2)*31 + 3)*31 + 4)*31 =
        // 986110.
        int hash = ((((this.orderItemEncoded.hashCode() * 31 + this.customerIdEncoded.hashCode()) * 31 + this.mainReasonType) * 31) + this.subReasonType) * 31;
        String description = this.changeReasonDescription;
        // A null description is hashed as an empty string, so null and "" collide in hashCode,
        // though equals still tells them apart.
        if (description == null) {
            description = "";
        }
        // Adds the description hash, multiplies by 31, and adds walletRefundType last.
        return ((hash + description.hashCode()) * 31) + this.walletRefundType;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("OrderRefundRequest(orderItemEncoded=");
        sb2.append(this.orderItemEncoded);
        sb2.append(", customerIdEncoded=");
        sb2.append(this.customerIdEncoded);
        sb2.append(", mainReasonType=");
        sb2.append(this.mainReasonType);
        sb2.append(", subReasonType=");
        sb2.append(this.subReasonType);
        sb2.append(", changeReasonDescription=");
        sb2.append(this.changeReasonDescription);
        sb2.append(", walletRefundType=");
        sb2.append(this.walletRefundType);
        sb2.append(')');
        String sb3 = sb2.toString();
        return sb3;
    }
}
