/*
 * Holds the result of an order lookup: two optional lists of tracking results, an optional
 * customer token and email, quick-register and verification models, a page count and an order code
 * type. The getters return the fields as stored, nulls included, and no method here changes them.
 * equals, hashCode and toString cover all eight fields in the same order. Unlike the other order
 * types here, this one is not Parcelable.
 */
package com.seltavel.codex.models.order;

import androidx.annotation.Nullable;

import com.seltavel.codex.models.CustomerVerify;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OrdersModel {
    /**
     * Reference fields default to null and the two ints to 0 until assigned.
     */
    private @Nullable List<OrderTrackingResultViewModel> orderProductTrackingResult;
    private @Nullable List<OrderFranchiseResultModel> orderFranchiseTrackingResult;
    private @Nullable String customerToken;
    private @Nullable String email;
    private @Nullable QuickRegisterViewModel quickRegister;
    private int pageCount;
    @Nullable
    private CustomerVerify customerVerify;
    private int orderCodeType;


    @Nullable
    public final String getCustomerToken() {
        return this.customerToken;
    }


    @Nullable
    public final CustomerVerify getCustomerVerify() {
        return this.customerVerify;
    }


    @Nullable
    public final String getEmail() {
        return this.email;
    }


    public final int getOrderCodeType() {
        return this.orderCodeType;
    }


    @Nullable
    public final List<OrderFranchiseResultModel> getOrderFranchiseTrackingResult() {
        // Returns the stored list itself rather than a copy.
        return this.orderFranchiseTrackingResult;
    }

    public final boolean equals(@Nullable java.lang.Object other) {
        {
            if ((this == other)) {
                return true;
            }
            if (!(other instanceof OrdersModel)) {
                return false;
            }
            OrdersModel model = (OrdersModel) other;
            // Lists compare through Intrinsics.areEqual, so two null lists match. Non-null lists
            // use List.equals, which requires the same elements in the same order.
            if (!Intrinsics.areEqual(this.orderProductTrackingResult, model.orderProductTrackingResult)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.orderFranchiseTrackingResult, model.orderFranchiseTrackingResult)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.customerToken, model.customerToken)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.email, model.email)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.quickRegister, model.quickRegister)) {
                return false;
            }
            // The two ints compare with !=, while every reference field goes through areEqual.
            if ((this.pageCount != model.pageCount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.customerVerify, model.customerVerify)) {
                return false;
            }
            // The last field decides: a matching orderCodeType returns true, and anything else
            // returns false.
            if ((this.orderCodeType == model.orderCodeType)) {
                return true;
            }
            return false;
        }
    }

    @Nullable
    public final List<OrderTrackingResultViewModel> getOrderProductTrackingResult() {
        return this.orderProductTrackingResult;
    }


    public final int getPageCount() {
        return this.pageCount;
    }


    @Nullable
    public final QuickRegisterViewModel getQuickRegister() {
        return this.quickRegister;
    }

    public final int hashCode() {
        // Slots follow the field order of equals. Null references give 0 and the two ints go in
        // raw, so a model with every field at its default hashes to 0.
        int[] ints = new int[]{(this.orderProductTrackingResult == null) ? 0 : this.orderProductTrackingResult.hashCode(), (this.orderFranchiseTrackingResult == null) ? 0 : this.orderFranchiseTrackingResult.hashCode(), (this.customerToken == null) ? 0 : this.customerToken.hashCode(), (this.email == null) ? 0 : this.email.hashCode(), (this.quickRegister == null) ? 0 : this.quickRegister.hashCode(), this.pageCount, (this.customerVerify == null) ? 0 : this.customerVerify.hashCode(), this.orderCodeType};
        // Fold the field hashes into a 31-based chain starting from zero
        int result = 0;
        for (int value : ints) {
            result = result * 31 + value;
        }
        return result;
    }

    public final java.lang.String toString() {
        // Prints all eight fields as name=value in declaration order, with null shown as the text
        // null.
        return "OrdersModel(orderProductTrackingResult=" + this.orderProductTrackingResult + ", orderFranchiseTrackingResult=" + this.orderFranchiseTrackingResult + ", customerToken=" + this.customerToken + ", email=" + this.email + ", quickRegister=" + this.quickRegister + ", pageCount=" + this.pageCount + ", customerVerify=" + this.customerVerify + ", orderCodeType=" + this.orderCodeType + ")";
    }
}
