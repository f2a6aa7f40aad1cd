/*
 * Refund message with a partial number, a default refund cargo company, a delivery date and the
 * message text. All four are strings exposed through getters only.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class OrderRefundMessage {
    private String defaultRefundCargoCompany;
    private String deliveryDate;
    private String message;
    private String partialNumber;

    public final String getDefaultRefundCargoCompany() {
        return this.defaultRefundCargoCompany;
    }

    public final String getDeliveryDate() {
        return this.deliveryDate;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getPartialNumber() {
        return this.partialNumber;
    }

    /**
     * Compares partialNumber, defaultRefundCargoCompany, deliveryDate and message in that order
     * with Intrinsics.areEqual, so null matches null. The first mismatch returns false.
     */
    public final boolean equals(java.lang.Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderRefundMessage)) {
            return false;
        }
        OrderRefundMessage orderRefundMessage = (OrderRefundMessage) obj;
        if (!Intrinsics.areEqual(this.partialNumber, orderRefundMessage.partialNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultRefundCargoCompany, orderRefundMessage.defaultRefundCargoCompany)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryDate, orderRefundMessage.deliveryDate)) {
            return false;
        }
        String str = this.message;
        String str2 = orderRefundMessage.message;
        if (Intrinsics.areEqual(str, str2)) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return true;
        }
        return false;
    }

    /**
     * Chains the four string hashes with factor 31 in the order equals uses. For example, hashes
     * 1, 2, 3 and 4 give ((1*31 + 2)*31 + 3)*31 + 4 = 31810.
     */
    public final int hashCode() {
        return ((this.partialNumber.hashCode() * 31 + this.defaultRefundCargoCompany.hashCode()) * 31
                + this.deliveryDate.hashCode()) * 31 + this.message.hashCode();
    }

    public final String toString() {
        return "OrderRefundMessage(partialNumber=" + this.partialNumber + ", defaultRefundCargoCompany=" + this.defaultRefundCargoCompany + ", deliveryDate=" + this.deliveryDate + ", message=" + this.message + ")";
    }
}
