/*
 * Holds one order's refund data: a picture path, an integer order id, a name, a delivery time,
 * contract text and a list of RefundReason entries. Equality and hashing cover all six fields.
 */
package com.seltavel.codex.models;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RefundModel {
    private String picturePath;
    private int orderId;
    private String name;
    private Date deliveryTime;
    private String refundContract;
    private List<RefundReason> refundAndChangeReasonList;

    public final String getName() {
        return this.name;
    }

    public final int getOrderId() {
        return this.orderId;
    }

    public final String getPicturePath() {
        return this.picturePath;
    }

    public final List<RefundReason> getRefundAndChangeReasonList() {
        return this.refundAndChangeReasonList;
    }

    public final String getRefundContract() {
        return this.refundContract;
    }

    public String toString() {
        return "RefundModel(picturePath=" + this.picturePath + ", orderId=" + this.orderId + ", name=" + this.name + ", deliveryTime=" + this.deliveryTime + ", refundContract=" + this.refundContract + ", refundAndChangeReasonList=" + this.refundAndChangeReasonList + ')';
    }

    /**
     * Each step is the previous value * 31 plus the next field, in declaration order. Every object
     * field is dereferenced, so all five must be non-null. orderId enters through
     * Integer.hashCode, which is the int value itself.
     */
    public int hashCode() {
        return (((((((((this.picturePath.hashCode() * 31) + Integer.hashCode(this.orderId)) * 31) + this.name.hashCode()) * 31) + this.deliveryTime.hashCode()) * 31) + this.refundContract.hashCode()) * 31) + this.refundAndChangeReasonList.hashCode();
    }

    /**
     * Stops at the first mismatching field. Dates compare by millisecond time, and the reason list
     * compares element by element through RefundReason.equals.
     */
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefundModel)) {
            return false;
        }
        RefundModel refundModel = (RefundModel) obj;
        if (!Intrinsics.areEqual(this.picturePath, refundModel.picturePath)) {
            return false;
        }
        if (this.orderId != refundModel.orderId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, refundModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryTime, refundModel.deliveryTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refundContract, refundModel.refundContract)) {
            return false;
        }
        return Intrinsics.areEqual(this.refundAndChangeReasonList, refundModel.refundAndChangeReasonList);
    }
}
