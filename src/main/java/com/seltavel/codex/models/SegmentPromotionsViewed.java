/*
 * Immutable value holder pairing an optional category string with a required list of
 * SegmentPromotion items, with equality, hashing and text built from both fields in the same
 * order.
 */
package com.seltavel.codex.models;

import java.util.List;

import unnamed.FieldMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentPromotionsViewed {
    @FieldMarker
    private final String category;
    private final List<SegmentPromotion> promotions;

    public SegmentPromotionsViewed(String category, List<SegmentPromotion> promotions) {
        // Only promotions is null-checked here; category may be null, which equals and hashCode
        // both tolerate.
        Intrinsics.checkNotNullParameter(promotions, "promotions");
        this.category = category;
        this.promotions = promotions;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SegmentPromotionsViewed)) {
            return false;
        }
        SegmentPromotionsViewed segmentPromotionsViewed = (SegmentPromotionsViewed) other;
        return Intrinsics.areEqual(this.category, segmentPromotionsViewed.category) && Intrinsics.areEqual(this.promotions, segmentPromotionsViewed.promotions);
    }

    @Override
    public int hashCode() {
        String category = this.category;
        // A null category counts as 0, so a null category with an empty promotions list hashes to
        // 0 * 31 + 1 = 1.
        return ((category == null ? 0 : category.hashCode()) * 31) + this.promotions.hashCode();
    }

    @Override
    public String toString() {
        return "SegmentPromotionsViewed(category=" + this.category + ", promotions=" + this.promotions + ')';
    }
}
