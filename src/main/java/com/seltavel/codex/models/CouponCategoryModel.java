/*
 * Value type pairing a coupon category id with its text, with equality and hashing over both
 * fields.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class CouponCategoryModel {
    private int id;
    private String text;

    public final int getId() {
        return this.id;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponCategoryModel)) {
            return false;
        }
        CouponCategoryModel couponCategoryModel = (CouponCategoryModel) other;
        if (this.id != couponCategoryModel.id) {
            return false;
        }
        // areEqual is null-safe, so two instances with null text compare equal when their ids
        // match.
        if (!Intrinsics.areEqual(this.text, couponCategoryModel.text)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // text is dereferenced without a null test, so hashing requires non-null text; id 2 with
        // text "A" gives 2*31 + 65 = 127.
        return (this.id * 31) + this.text.hashCode();
    }

    @Override
    public String toString() {
        return "CouponCategoryModel(id=" + this.id + ", text=" + this.text + ')';
    }
}
