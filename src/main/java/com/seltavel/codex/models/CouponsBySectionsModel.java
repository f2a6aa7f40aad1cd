/*
 * Holds seven coupon sections, each a CouponsSectionItemModel, plus a title string, all in private
 * fields with getters only. No constructor or setter is declared, so the implicit no-argument
 * constructor leaves every field null and each getter may return null. equals, hashCode and
 * toString all use one fixed field order that differs from the declaration order. That order
 * starts with branchCategoryCoupons and ends with couponNotExistsTitle and then audienceCoupons.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class CouponsBySectionsModel {
    /**
     * Declared first but compared, hashed and printed last.
     */
    private CouponsSectionItemModel audienceCoupons;
    private CouponsSectionItemModel branchCategoryCoupons;
    private CouponsSectionItemModel branchCoupons;
    private CouponsSectionItemModel branchProductCoupons;
    /**
     * The only field that is a plain String rather than a section model.
     */
    private String couponNotExistsTitle;
    private CouponsSectionItemModel csCategoryCoupons;
    private CouponsSectionItemModel csCoupons;
    private CouponsSectionItemModel csProductCoupons;

    public final CouponsSectionItemModel getAudienceCoupons() {
        return this.audienceCoupons;
    }

    public final CouponsSectionItemModel getBranchCategoryCoupons() {
        return this.branchCategoryCoupons;
    }

    public final CouponsSectionItemModel getBranchCoupons() {
        return this.branchCoupons;
    }

    public final CouponsSectionItemModel getBranchProductCoupons() {
        return this.branchProductCoupons;
    }

    public final String getCouponNotExistsTitle() {
        return this.couponNotExistsTitle;
    }

    public final CouponsSectionItemModel getCsCategoryCoupons() {
        return this.csCategoryCoupons;
    }

    public final CouponsSectionItemModel getCsCoupons() {
        return this.csCoupons;
    }

    public final CouponsSectionItemModel getCsProductCoupons() {
        return this.csProductCoupons;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponsBySectionsModel)) {
            return false;
        }
        CouponsBySectionsModel couponsBySectionsModel = (CouponsBySectionsModel) obj;
        // Compares all eight fields null-safely: a null section equals only another null section,
        // and two non-null sections are compared through CouponsSectionItemModel.equals.
        return Intrinsics.areEqual(this.branchCategoryCoupons, couponsBySectionsModel.branchCategoryCoupons) && Intrinsics.areEqual(this.branchCoupons, couponsBySectionsModel.branchCoupons) && Intrinsics.areEqual(this.branchProductCoupons, couponsBySectionsModel.branchProductCoupons) && Intrinsics.areEqual(this.csCoupons, couponsBySectionsModel.csCoupons) && Intrinsics.areEqual(this.csCategoryCoupons, couponsBySectionsModel.csCategoryCoupons) && Intrinsics.areEqual(this.csProductCoupons, couponsBySectionsModel.csProductCoupons) && Intrinsics.areEqual(this.couponNotExistsTitle, couponsBySectionsModel.couponNotExistsTitle) && Intrinsics.areEqual(this.audienceCoupons, couponsBySectionsModel.audienceCoupons);
    }

    @Override
    public int hashCode() {
        CouponsSectionItemModel branchCategoryCoupons = this.branchCategoryCoupons;
        // Stays 0 when audienceCoupons is null, so the last field then adds nothing.
        int audienceHash = 0;
        // Each step multiplies the running total by 31 before adding the next field's hash, with
        // null counting as 0. The order matches equals; reordering would change the hash values
        // but not their consistency with equals.
        int hashCode = (branchCategoryCoupons == null ? 0 : branchCategoryCoupons.hashCode()) * 31;
        CouponsSectionItemModel branchCoupons = this.branchCoupons;
        int hashCode2 = (hashCode + (branchCoupons == null ? 0 : branchCoupons.hashCode())) * 31;
        CouponsSectionItemModel branchProductCoupons = this.branchProductCoupons;
        int hashCode3 = (hashCode2 + (branchProductCoupons == null ? 0 : branchProductCoupons.hashCode())) * 31;
        CouponsSectionItemModel csCoupons = this.csCoupons;
        int hashCode4 = (hashCode3 + (csCoupons == null ? 0 : csCoupons.hashCode())) * 31;
        CouponsSectionItemModel csCategoryCoupons = this.csCategoryCoupons;
        int hashCode5 = (hashCode4 + (csCategoryCoupons == null ? 0 : csCategoryCoupons.hashCode())) * 31;
        CouponsSectionItemModel csProductCoupons = this.csProductCoupons;
        int hashCode6 = (hashCode5 + (csProductCoupons == null ? 0 : csProductCoupons.hashCode())) * 31;
        String couponNotExistsTitle = this.couponNotExistsTitle;
        int hashCode7 = (hashCode6 + (couponNotExistsTitle == null ? 0 : couponNotExistsTitle.hashCode())) * 31;
        CouponsSectionItemModel audienceCoupons = this.audienceCoupons;
        if (audienceCoupons != null) {
            audienceHash = audienceCoupons.hashCode();
        }
        return hashCode7 + audienceHash;
    }

    @Override
    public String toString() {
        // Nested sections print through their own toString, and null fields print as the word
        // null.
        return "CouponsBySectionsModel(branchCategoryCoupons=" + this.branchCategoryCoupons + ", branchCoupons=" + this.branchCoupons + ", branchProductCoupons=" + this.branchProductCoupons + ", csCoupons=" + this.csCoupons + ", csCategoryCoupons=" + this.csCategoryCoupons + ", csProductCoupons=" + this.csProductCoupons + ", couponNotExistsTitle=" + this.couponNotExistsTitle + ", audienceCoupons=" + this.audienceCoupons + ")";
    }
}
