/*
 * Describes a viewed product list: its id, pagination, category, type, the products in it and a
 * currency. Only products is checked for null in the constructor, so it is the one reference
 * hashed without a null guard, and the other strings hash as 0 when null. equals and hashCode
 * follow the field order listId, pagination, category, listType, products, currency.
 */
package com.seltavel.codex.models;

import java.util.List;

import unnamed.FieldMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentProductsViewed {
    @FieldMarker
    private final String listId;
    private final int pagination;
    private final String category;
    @FieldMarker
    private final String listType;
    /**
     * The list is held by reference and compared with List.equals, so the order of the
     * SegmentProductV entries matters for equality.
     */
    private final List<SegmentProductV> products;
    @FieldMarker
    private final String currency;

    /**
     * Throws when products is null, before any field is assigned.
     */
    public SegmentProductsViewed(String listId, int pagination, String category, String listType, List<SegmentProductV> products, String currency) {
        Intrinsics.checkNotNullParameter(products, "products");
        this.listId = listId;
        this.pagination = pagination;
        this.category = category;
        this.listType = listType;
        this.products = products;
        this.currency = currency;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SegmentProductsViewed)) {
            return false;
        }
        SegmentProductsViewed segmentProductsViewed = (SegmentProductsViewed)other;
        if (!Intrinsics.areEqual(this.listId, segmentProductsViewed.listId)) {
            return false;
        }
        if (this.pagination != segmentProductsViewed.pagination) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, segmentProductsViewed.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listType, segmentProductsViewed.listType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.products, segmentProductsViewed.products)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, segmentProductsViewed.currency)) {
            return false;
        }
        return true;
    }

    /**
     * pagination enters the hash as its raw int value. For example, pagination 2, all strings null
     * and an empty products list (hash 1) give ((((0*31+2)*31+0)*31+0)*31+1)*31+0 = 1847073.
     */
    @Override
    public int hashCode() {
        String text = this.listId;
        int listIdHash = text == null ? 0 : text.hashCode();
        int paginationHash = this.pagination;
        text = this.category;
        // currencyHash stays 0 and is set only when currency is non-null.
        int currencyHash = 0;
        int categoryHash = text == null ? 0 : text.hashCode();
        text = this.listType;
        int listTypeHash = text == null ? 0 : text.hashCode();
        int productsHash = this.products.hashCode();
        text = this.currency;
        if (text != null) {
            currencyHash = text.hashCode();
        }
        return ((((listIdHash * 31 + paginationHash) * 31 + categoryHash) * 31 + listTypeHash) * 31 + productsHash) * 31 + currencyHash;
    }

    public String toString() {
        return "SegmentProductsViewed(listId=" + this.listId + ", pagination=" + this.pagination + ", category=" + this.category + ", listType=" + this.listType + ", products=" + this.products + ", currency=" + this.currency + ")";
    }
}
