/*
 * Titled list of coupons with equality and hashing over the title and the list.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CouponListModel {
    private List<CouponModel> couponList;
    private String couponListTitle;

    public final List<CouponModel> getCouponList() {
        return this.couponList;
    }

    public final String getCouponListTitle() {
        return this.couponListTitle;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponListModel)) {
            return false;
        }
        CouponListModel couponListModel = (CouponListModel) other;
        // The title is compared before the list, so mismatched titles return early without
        // comparing list elements.
        if (!Intrinsics.areEqual(this.couponListTitle, couponListModel.couponListTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponList, couponListModel.couponList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced here, so hashing needs a non-null title and list; title "A"
        // (65) with an empty list (1) gives 65*31 + 1 = 2016.
        return (this.couponListTitle.hashCode() * 31) + this.couponList.hashCode();
    }

    @Override
    public String toString() {
        return "CouponListModel(couponListTitle=" + this.couponListTitle + ", couponList=" + this.couponList + ')';
    }
}
