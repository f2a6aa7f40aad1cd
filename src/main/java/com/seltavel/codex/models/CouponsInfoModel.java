/*
 * Holds whether vouchers exist, how many are active, and a title and description for the case with
 * no coupons. The values are exposed through getters only, and equality, hashing and the text form
 * cover all four fields.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class CouponsInfoModel {

    /**
     * Until a value is set, the Java defaults apply: false, 0 and null.
     */
    private boolean hasVoucher;
    private int activeVoucherCount;
    private String customerCouponNotExistsTitle;
    private String customerCouponNotExistsDescription;

    public final int getActiveVoucherCount() {
        return activeVoucherCount;
    }

    public final String getCustomerCouponNotExistsDescription() {
        return customerCouponNotExistsDescription;
    }

    public final String getCustomerCouponNotExistsTitle() {
        return customerCouponNotExistsTitle;
    }

    public final boolean getHasVoucher() {
        return hasVoucher;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponsInfoModel)) {
            return false;
        }
        CouponsInfoModel couponsInfoModel = (CouponsInfoModel) other;
        if (this.hasVoucher != couponsInfoModel.hasVoucher) {
            return false;
        }
        if (this.activeVoucherCount != couponsInfoModel.activeVoucherCount) {
            return false;
        }
        // These string comparisons are null-safe, so a null title on both sides counts as equal.
        if (!Intrinsics.areEqual(this.customerCouponNotExistsTitle, couponsInfoModel.customerCouponNotExistsTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerCouponNotExistsDescription, couponsInfoModel.customerCouponNotExistsDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The boolean enters the hash as 1 or 0, and each later field is added after a multiply by
        // 31. For example, true with count 2 and both strings null gives (1 * 31 + 2) * 31 = 1023,
        // then 1023 * 31 = 31713.
        int i = this.hasVoucher ? 1 : 0;
        int partial = (((i * 31) + this.activeVoucherCount) * 31) + (this.customerCouponNotExistsTitle == null ? 0 : this.customerCouponNotExistsTitle.hashCode());
        return (partial * 31) + (this.customerCouponNotExistsDescription != null ? this.customerCouponNotExistsDescription.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CouponsInfoModel(hasVoucher=" + this.hasVoucher + ", activeVoucherCount=" + this.activeVoucherCount + ", customerCouponNotExistsTitle=" + this.customerCouponNotExistsTitle + ", customerCouponNotExistsDescription=" + this.customerCouponNotExistsDescription + ")";
    }
}
