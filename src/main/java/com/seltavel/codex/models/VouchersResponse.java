/*
 * Voucher data: a coupon list, coupon categories, an image string, and a text and description for
 * the empty case. Nothing in this class assigns the fields, so it exposes them only through
 * getters. equals, hashCode and toString cover all five fields in declaration order.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VouchersResponse {
    private List<CouponListModel> couponModelList;
    private List<CouponCategoryModel> categories;
    private String image;
    private String voucherEmptyText;
    private String voucherEmptyDescription;

    public final List<CouponCategoryModel> getCategories() {
        return this.categories;
    }

    public final List<CouponListModel> getCouponModelList() {
        return this.couponModelList;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getVoucherEmptyDescription() {
        return this.voucherEmptyDescription;
    }

    public final String getVoucherEmptyText() {
        return this.voucherEmptyText;
    }

    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VouchersResponse)) {
            return false;
        }
        VouchersResponse vouchersResponse = (VouchersResponse) other;
        // Lists compare by contents in order, using each element's equals; null-safe areEqual
        // makes two nulls equal.
        if (!Intrinsics.areEqual(this.couponModelList, vouchersResponse.couponModelList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, vouchersResponse.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, vouchersResponse.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voucherEmptyText, vouchersResponse.voucherEmptyText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voucherEmptyDescription, vouchersResponse.voucherEmptyDescription)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Same 31-multiplier fold as the other models, with nulls as 0. With only image "a" set:
        // (0 * 31 + 0) * 31 + 97 = 97, times 31 gives 3007, then (3007 + 0) * 31 = 93217, plus 0
        // for the description, so the result is 93217.
        int hashCode = this.couponModelList == null ? 0 : this.couponModelList.hashCode();
        int hashCode2 = ((((hashCode * 31) + (this.categories == null ? 0 : this.categories.hashCode())) * 31) + (this.image == null ? 0 : this.image.hashCode())) * 31;
        int i = 0;
        int hashCode3 = (hashCode2 + (this.voucherEmptyText == null ? 0 : this.voucherEmptyText.hashCode())) * 31;
        String description = this.voucherEmptyDescription;
        if (description != null) {
            i = description.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        return "VouchersResponse(couponModelList=" + this.couponModelList + ", categories=" + this.categories + ", image=" + this.image + ", voucherEmptyText=" + this.voucherEmptyText + ", voucherEmptyDescription=" + this.voucherEmptyDescription + ')';
    }
}
