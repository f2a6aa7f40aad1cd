/*
 * Wraps a list of coupons passed in at construction; equality and hashing delegate to that list,
 * and a null list is allowed.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CouponsProductDetailCouponsModel {

    private final List<CouponModel> coupons;

    public CouponsProductDetailCouponsModel(List<CouponModel> list) {
        // The list reference is stored as given, so later changes to the caller's list show up
        // here and change hashCode.
        this.coupons = list;
    }

    public final List<CouponModel> getCoupons() {
        return this.coupons;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponsProductDetailCouponsModel)) {
            return false;
        }
        // List equality compares the elements in order.
        return Intrinsics.areEqual(this.coupons, ((CouponsProductDetailCouponsModel) other).coupons);
    }

    @Override
    public int hashCode() {
        List<CouponModel> list = this.coupons;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public String toString() {
        return "CouponsProductDetailCouponsModel(coupons=" + this.coupons + ")";
    }
}
