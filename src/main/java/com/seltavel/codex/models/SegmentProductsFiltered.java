/*
 * Describes a filtered product list: the list's id, type and category, the products shown, a
 * pagination number, the applied filters and the sort. The constructor requires products, filters
 * and sort to be non-null, and hashCode depends on that by calling their hashCode directly. The
 * two lists are kept by reference, so equals and hashCode reflect later changes made through those
 * same list objects.
 */
package com.seltavel.codex.models;

import java.util.List;

import unnamed.FieldMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentProductsFiltered {
    @FieldMarker
    private final String listId;
    @FieldMarker
    private final String listType;
    @FieldMarker
    private final String category;
    /**
     * List equality is ordered and element by element, so the same products in a different order
     * make two instances unequal. For SegmentProductV elements it compares category0, category1,
     * productId and position.
     */
    private final List<SegmentProductV> products;
    private final int pagination;
    private final List<SegmentProductsFilters> filters;
    private final String sort;

    /**
     * The non-null checks run before any assignment, and listId, listType and category may be
     * null.
     */
    public SegmentProductsFiltered(String listId, String listType, String category, List<SegmentProductV> products, int pagination, List<SegmentProductsFilters> filters, String sort) {
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(sort, "sort");
        this.listId = listId;
        this.listType = listType;
        this.category = category;
        this.products = products;
        this.pagination = pagination;
        this.filters = filters;
        this.sort = sort;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SegmentProductsFiltered)) {
            return false;
        }
        SegmentProductsFiltered segmentProductsFiltered = (SegmentProductsFiltered)other;
        if (!Intrinsics.areEqual(this.listId, segmentProductsFiltered.listId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listType, segmentProductsFiltered.listType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, segmentProductsFiltered.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.products, segmentProductsFiltered.products)) {
            return false;
        }
        if (this.pagination != segmentProductsFiltered.pagination) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filters, segmentProductsFiltered.filters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sort, segmentProductsFiltered.sort)) {
            return false;
        }
        return true;
    }

    /**
     * A null id, type or category adds 0, and each list contributes List.hashCode, which itself
     * folds its element hashes with 31.
     */
    @Override
    public int hashCode() {
        String text = this.listId;
        int listIdHash = text == null ? 0 : text.hashCode();
        text = this.listType;
        int listTypeHash = text == null ? 0 : text.hashCode();
        text = this.category;
        int categoryHash = text == null ? 0 : text.hashCode();
        return (((((listIdHash * 31 + listTypeHash) * 31 + categoryHash) * 31 + this.products.hashCode()) * 31 + this.pagination) * 31 + this.filters.hashCode()) * 31 + this.sort.hashCode();
    }

    @Override
    public String toString() {
        return "SegmentProductsFiltered(listId=" + this.listId + ", listType=" + this.listType + ", category=" + this.category + ", products=" + this.products + ", pagination=" + this.pagination + ", filters=" + this.filters + ", sort=" + this.sort + ")";
    }
}
