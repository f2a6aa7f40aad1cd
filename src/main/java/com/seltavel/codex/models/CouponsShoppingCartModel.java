/*
 * Holds the list of coupons for the shopping cart, with null-tolerant equality and hashing.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CouponsShoppingCartModel {

    private List<CouponModel> coupons;

    public final List<CouponModel> getCoupons() {
        return coupons;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponsShoppingCartModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.coupons, ((CouponsShoppingCartModel) other).coupons);
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, while an empty list hashes to 1, so null and empty are also
        // unequal under equals.
        List<CouponModel> list = this.coupons;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public String toString() {
        return "CouponsShoppingCartModel(coupons=" + this.coupons + ")";
    }
}
