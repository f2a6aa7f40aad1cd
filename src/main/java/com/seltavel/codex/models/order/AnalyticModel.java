/*
 * Holder for six analytics values exposed through getters. The class has no constructor or setter,
 * so a new instance starts with every reference field null and branchId at 0.
 */
package com.seltavel.codex.models.order;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticModel {
    private Integer amountOfDaysAfterPurchase;
    private int branchId;
    private String categoryName;
    // Sent with order comment responses only; empty for cancel responses.
    private Double eventValue;
    private Long transactionId;
    private String transactionNumber;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticModel)) {
            return false;
        }
        // Only categoryName, branchId and amountOfDaysAfterPurchase take part in equals, hashCode
        // and toString. Two instances that differ only in eventValue, transactionId or
        // transactionNumber therefore compare equal.
        AnalyticModel analyticModel = (AnalyticModel) obj;
        if (!Intrinsics.areEqual(this.categoryName, analyticModel.categoryName)) {
            return false;
        }
        if (this.branchId != analyticModel.branchId) {
            return false;
        }
        return Intrinsics.areEqual(this.amountOfDaysAfterPurchase, analyticModel.amountOfDaysAfterPurchase);
    }

    public final Integer getAmountOfDaysAfterPurchase() {
        return this.amountOfDaysAfterPurchase;
    }

    public final int getBranchId() {
        return this.branchId;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final Double getEventValue() {
        return this.eventValue;
    }

    public final Long getTransactionId() {
        return this.transactionId;
    }

    public final String getTransactionNumber() {
        return this.transactionNumber;
    }

    @Override
    public int hashCode() {
        // categoryName is dereferenced without a null check, so hashing requires it to be set. For
        // example, categoryName "a" (hash 97), branchId 2 and null days give ((97 * 31) + 2) * 31
        // = 93279.
        int hashCode = ((this.categoryName.hashCode() * 31) + this.branchId) * 31;
        Integer amountOfDaysAfterPurchase = this.amountOfDaysAfterPurchase;
        return hashCode + (amountOfDaysAfterPurchase == null ? 0 : amountOfDaysAfterPurchase.hashCode());
    }

    @Override
    public String toString() {
        return "AnalyticModel(categoryName=" + this.categoryName + ", branchId=" + this.branchId + ", amountOfDaysAfterPurchase=" + this.amountOfDaysAfterPurchase + ')';
    }
}
