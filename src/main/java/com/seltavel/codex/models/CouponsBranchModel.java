/*
 * Groups one branch's coupons with the branch name, the branch logo and a nullable success flag.
 * All four fields are final and may be null. copy builds a new instance from explicit values, and
 * copy$default takes each field whose mask bit is set from an existing instance. equals, hashCode
 * and toString cover the four fields in constructor order.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CouponsBranchModel {
    private final String branchLogo;
    private final String branchName;
    private final List<CouponModel> coupons;
    private final Boolean isSuccess;

    /**
     * Stores the list reference as given, so later changes to the caller's list show through
     * getCoupons and affect equals and hashCode.
     */
    public CouponsBranchModel(Boolean isSuccess, List<CouponModel> coupons, String branchName, String branchLogo) {
        this.isSuccess = isSuccess;
        this.coupons = coupons;
        this.branchName = branchName;
        this.branchLogo = branchLogo;
    }

    /**
     * Bit 1 keeps isSuccess, bit 2 coupons, bit 4 branchName and bit 8 branchLogo from the source,
     * and a clear bit takes the argument. Example: mask 13 (1 + 4 + 8) replaces only the coupon
     * list.
     */
    public static CouponsBranchModel copy$default(CouponsBranchModel couponsBranchModel, Boolean isSuccess, List coupons, String branchName, String branchLogo, int mask, java.lang.Object ignored) {
        if ((mask & 1) != 0) {
            isSuccess = couponsBranchModel.isSuccess;
        }
        if ((mask & 2) != 0) {
            coupons = couponsBranchModel.coupons;
        }
        if ((mask & 4) != 0) {
            branchName = couponsBranchModel.branchName;
        }
        if ((mask & 8) != 0) {
            branchLogo = couponsBranchModel.branchLogo;
        }
        return couponsBranchModel.copy(isSuccess, coupons, branchName, branchLogo);
    }

    public final CouponsBranchModel copy(Boolean isSuccess, List<CouponModel> coupons, String branchName, String branchLogo) {
        return new CouponsBranchModel(isSuccess, coupons, branchName, branchLogo);
    }

    public final String getBranchLogo() {
        return this.branchLogo;
    }

    public final String getBranchName() {
        return this.branchName;
    }

    public final List<CouponModel> getCoupons() {
        return this.coupons;
    }

    /**
     * Boxed, so callers must handle null as well as TRUE and FALSE.
     */
    public final Boolean isSuccess() {
        return this.isSuccess;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponsBranchModel)) {
            return false;
        }
        CouponsBranchModel couponsBranchModel = (CouponsBranchModel) obj;
        return Intrinsics.areEqual(this.isSuccess, couponsBranchModel.isSuccess) && Intrinsics.areEqual(this.coupons, couponsBranchModel.coupons) && Intrinsics.areEqual(this.branchName, couponsBranchModel.branchName) && Intrinsics.areEqual(this.branchLogo, couponsBranchModel.branchLogo);
    }

    @Override
    public int hashCode() {
        Boolean isSuccess = this.isSuccess;
        // Stays 0 when branchLogo is null, so a missing logo adds nothing to the final sum.
        int logoHash = 0;
        int hashCode = (isSuccess == null ? 0 : isSuccess.hashCode()) * 31;
        List<CouponModel> coupons = this.coupons;
        int hashCode2 = (hashCode + (coupons == null ? 0 : coupons.hashCode())) * 31;
        String branchName = this.branchName;
        int hashCode3 = (hashCode2 + (branchName == null ? 0 : branchName.hashCode())) * 31;
        String branchLogo = this.branchLogo;
        if (branchLogo != null) {
            logoHash = branchLogo.hashCode();
        }
        return hashCode3 + logoHash;
    }

    @Override
    public String toString() {
        return "CouponsBranchModel(isSuccess=" + this.isSuccess + ", coupons=" + this.coupons + ", branchName=" + this.branchName + ", branchLogo=" + this.branchLogo + ")";
    }
}
