/*
 * Holds the four descriptive strings of a promotion: id, creative, name and position, all of which
 * may be null. The no-argument constructor passes mask 15 to the mask constructor, which turns
 * every argument into null before reaching the four-argument constructor. equals and hashCode
 * treat null as an ordinary value, so two empty promotions are equal and both hash to 0.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentPromotion {
    @FieldMarker
    private final String promotion_id;
    @FieldMarker
    private final String creative;
    @FieldMarker
    private final String name;
    @FieldMarker
    private final String position;

    public SegmentPromotion(String promotion_id, String creative, String name, String position) {
        this.promotion_id = promotion_id;
        this.creative = creative;
        this.name = name;
        this.position = position;
    }

    // Each set bit in mask replaces the matching argument with null
    public SegmentPromotion(String promotion_id, String creative, String name, String position, int mask, DefaultConstructorMarker marker) {
        // For example, mask 8 keeps the first three arguments and drops only position, while mask
        // 0 passes all four through unchanged.
        this((mask & 1) != 0 ? null : promotion_id, (mask & 2) != 0 ? null : creative, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? null : position);
    }

    public SegmentPromotion() {
        // 15 is 1 | 2 | 4 | 8, so every field ends up null.
        this(null, null, null, null, 15, null);
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SegmentPromotion)) {
            return false;
        }
        SegmentPromotion segmentPromotion = (SegmentPromotion)other;
        if (!Intrinsics.areEqual(this.promotion_id, segmentPromotion.promotion_id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creative, segmentPromotion.creative)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, segmentPromotion.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, segmentPromotion.position)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the hashes as h*31 + next, with null counting as 0. With only name set, to a string
     * whose hash is n, the result is ((0*31+0)*31+n)*31+0 = 31n.
     */
    @Override
    public int hashCode() {
        String text = this.promotion_id;
        int positionHash = 0;
        int promotionIdHash = text == null ? 0 : text.hashCode();
        text = this.creative;
        int creativeHash = text == null ? 0 : text.hashCode();
        text = this.name;
        int nameHash = text == null ? 0 : text.hashCode();
        text = this.position;
        if (text != null) {
            positionHash = text.hashCode();
        }
        return ((promotionIdHash * 31 + creativeHash) * 31 + nameHash) * 31 + positionHash;
    }

    /**
     * Field names in the output match the declared names, including promotion_id with its
     * underscore.
     */
    public String toString() {
        return "SegmentPromotion(promotion_id=" + this.promotion_id + ", creative=" + this.creative + ", name=" + this.name + ", position=" + this.position + ")";
    }
}
