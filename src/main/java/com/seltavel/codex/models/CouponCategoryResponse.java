/*
 * One page of coupons for a category plus a nullable flag telling whether it is the last page,
 * with equality and hashing over both fields.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CouponCategoryResponse {
    private List<CouponModel> coupons;
    private Boolean isLastPage;

    public final List<CouponModel> getCoupons() {
        return this.coupons;
    }

    /**
     * Returns a boxed Boolean, so callers must handle null as well as true and false.
     */
    public final Boolean isLastPage() {
        return this.isLastPage;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponCategoryResponse)) {
            return false;
        }
        CouponCategoryResponse couponCategoryResponse = (CouponCategoryResponse) other;
        if (!Intrinsics.areEqual(this.coupons, couponCategoryResponse.coupons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isLastPage, couponCategoryResponse.isLastPage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // coupons is hashed directly and isLastPage null-safely: an empty list (hash 1) with true
        // (1231) gives 31 + 1231 = 1262, and with null gives 31.
        int hashCode = this.coupons.hashCode() * 31;
        Boolean lastPage = this.isLastPage;
        return hashCode + (lastPage == null ? 0 : lastPage.hashCode());
    }

    @Override
    public String toString() {
        return "CouponCategoryResponse(coupons=" + this.coupons + ", isLastPage=" + this.isLastPage + ')';
    }
}
