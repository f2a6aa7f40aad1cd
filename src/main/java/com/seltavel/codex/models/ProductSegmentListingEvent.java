/*
 * Five-field value object for listing event data whose equals, hashCode and toString all use the
 * order category0, category1, position, listId, listType rather than declaration order. With no
 * explicit constructor or setters, a new instance has every field null.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSegmentListingEvent {
    private String category0;
    private String category1;
    private String listId;
    private String listType;
    private Integer position;

    public final String getCategory0() {
        return this.category0;
    }

    public final String getCategory1() {
        return this.category1;
    }

    public final String getListId() {
        return this.listId;
    }

    public final String getListType() {
        return this.listType;
    }

    public final Integer getPosition() {
        return this.position;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductSegmentListingEvent)) {
            return false;
        }
        ProductSegmentListingEvent productSegmentListingEvent = (ProductSegmentListingEvent) other;
        if (!Intrinsics.areEqual(this.category0, productSegmentListingEvent.category0)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category1, productSegmentListingEvent.category1)) {
            return false;
        }
        // position is an Integer compared with equals through Intrinsics.areEqual, so two separate
        // boxes holding 1000 still match, where == would not.
        if (!Intrinsics.areEqual(this.position, productSegmentListingEvent.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listId, productSegmentListingEvent.listId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listType, productSegmentListingEvent.listType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String category0 = this.category0;
        int result = 0;
        // Nulls count as 0: with only position set to 3 the steps give 0, 0, (0 + 3) * 31 = 93,
        // then 93 * 31 = 2883, and the null listType adds 0, so the result is 2883.
        int hash = (category0 != null ? category0.hashCode() : 0) * 31;
        String category1 = this.category1;
        hash = (hash + (category1 != null ? category1.hashCode() : 0)) * 31;
        Integer position = this.position;
        hash = (hash + (position != null ? position.hashCode() : 0)) * 31;
        String listId = this.listId;
        hash = (hash + (listId != null ? listId.hashCode() : 0)) * 31;
        String listType = this.listType;
        // The last field is added without a final multiply by 31, so its hash enters the result
        // unscaled.
        if (listType != null) {
            result = listType.hashCode();
        }
        return hash + result;
    }

    @Override
    public String toString() {
        return "ProductSegmentListingEvent(category0=" + this.category0 + ", category1=" + this.category1 + ", position=" + this.position + ", listId=" + this.listId + ", listType=" + this.listType + ")";
    }
}
