/*
 * Three-field value object whose equals, hashCode and toString all use the order category,
 * listType, isDailyOpportunityPage rather than declaration order. It has no explicit constructor
 * or setters, so a new instance starts with both strings null and the flag false.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class ProductListSegmentDataModel {
    private String category;
    private boolean isDailyOpportunityPage;
    private String listType;

    public final String getCategory() {
        return this.category;
    }

    public final String getListType() {
        return this.listType;
    }

    public final boolean isDailyOpportunityPage() {
        return this.isDailyOpportunityPage;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductListSegmentDataModel)) {
            return false;
        }
        ProductListSegmentDataModel productListSegmentDataModel = (ProductListSegmentDataModel) other;
        if (!Intrinsics.areEqual(this.category, productListSegmentDataModel.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listType, productListSegmentDataModel.listType)) {
            return false;
        }
        if (this.isDailyOpportunityPage != productListSegmentDataModel.isDailyOpportunityPage) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String category = this.category;
        int listTypeHash = 0;
        // Null strings count as 0 and the flag adds 1 or 0 last: category "a" with listType null
        // and the flag false gives (97 * 31 + 0) * 31 + 0 = 93217, all defaults give 0, and only
        // the flag true gives 1.
        int hashCode = (category != null ? category.hashCode() : 0) * 31;
        String listType = this.listType;
        if (listType != null) {
            listTypeHash = listType.hashCode();
        }
        int hash = (hashCode + listTypeHash) * 31;
        boolean isDailyOpportunityPage = this.isDailyOpportunityPage;
        return hash + (isDailyOpportunityPage ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ProductListSegmentDataModel(category=" + this.category + ", listType=" + this.listType + ", isDailyOpportunityPage=" + this.isDailyOpportunityPage + ")";
    }
}
