/*
 * Groups a list of coupons under a section title. Either field may be null, and equality and
 * hashing compare both.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CouponsSectionItemModel {

    private List<CouponModel> coupons;
    private String sectionTitle;

    public final List<CouponModel> getCoupons() {
        return coupons;
    }

    public final String getSectionTitle() {
        return sectionTitle;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponsSectionItemModel)) {
            return false;
        }
        CouponsSectionItemModel couponsSectionItemModel = (CouponsSectionItemModel) other;
        // List equality is element by element and depends on order.
        if (!Intrinsics.areEqual(this.coupons, couponsSectionItemModel.coupons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionTitle, couponsSectionItemModel.sectionTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<CouponModel> list = this.coupons;
        // For example, a null list with the title "A" hashes to 0 * 31 + 65 = 65.
        int afterCoupons = (list == null ? 0 : list.hashCode()) * 31;
        String title = this.sectionTitle;
        return afterCoupons + (title != null ? title.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CouponsSectionItemModel(coupons=" + this.coupons + ", sectionTitle=" + this.sectionTitle + ")";
    }
}
