/*
 * Holds one product entry of a list, with its first two category levels, product id and position,
 * and gives it value-based equals, hashCode and toString. The no-argument constructor goes through
 * the mask constructor. That constructor fills in defaults and then delegates to the four-argument
 * constructor, which stores the values.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentProductV {
    /**
     * Gson maps this field to the JSON key category_0 instead of its field name, and category1
     * likewise uses category_1.
     */
    @SerializedName(value="category_0")
    private final String category0;
    @SerializedName(value="category_1")
    private final String category1;
    @FieldMarker
    private final String productId;
    private final int position;

    /**
     * Mask 15 sets bits 1, 2, 4 and 8, so all three strings become null and position becomes 0.
     */
    public SegmentProductV() {
        this(null, null, null, 0, 15, null);
    }

    public SegmentProductV(String category0, String category1, String productId, int position) {
        this.category0 = category0;
        this.category1 = category1;
        this.productId = productId;
        this.position = position;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public SegmentProductV(String category0, String category1, String productId, int position, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 (bits 1 and 4) nulls category0 and productId but keeps category1 and
        // position as passed.
        this((mask & 1) != 0 ? null : category0, (mask & 2) != 0 ? null : category1, (mask & 4) != 0 ? null : productId, (mask & 8) != 0 ? 0 : position);
    }

    /**
     * Strings are compared null-safely with Intrinsics.areEqual, while position is a plain int
     * comparison.
     */
    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SegmentProductV)) {
            return false;
        }
        SegmentProductV segmentProductV = (SegmentProductV)other;
        if (!Intrinsics.areEqual(this.category0, segmentProductV.category0)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category1, segmentProductV.category1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, segmentProductV.productId)) {
            return false;
        }
        if (this.position != segmentProductV.position) {
            return false;
        }
        return true;
    }

    /**
     * Combines the hashes as h*31 + next, with null strings counting as 0 and position added as
     * its raw value. With all strings null and position 5, the result is ((0*31+0)*31+0)*31+5 = 5.
     */
    public int hashCode() {
        String text = this.category0;
        int productIdHash = 0;
        int category0Hash = text == null ? 0 : text.hashCode();
        text = this.category1;
        int category1Hash = text == null ? 0 : text.hashCode();
        text = this.productId;
        if (text != null) {
            productIdHash = text.hashCode();
        }
        return ((category0Hash * 31 + category1Hash) * 31 + productIdHash) * 31 + this.position;
    }

    public String toString() {
        return "SegmentProductV(category0=" + this.category0 + ", category1=" + this.category1 + ", productId=" + this.productId + ", position=" + this.position + ")";
    }
}
