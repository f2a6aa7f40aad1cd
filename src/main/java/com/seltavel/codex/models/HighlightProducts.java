/*
 * Wraps a list of ProductViewModel items. The constructor accepts a list of any subtype and keeps
 * that same reference, cast to List<ProductViewModel>, without copying it. Equality and hash are
 * those of the list, so two wrappers are equal when their lists hold equal elements in the same
 * order.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HighlightProducts {

    private final List<ProductViewModel> products;

    public HighlightProducts(List<? extends ProductViewModel> products) {
        Intrinsics.checkNotNullParameter(products, "products");
        this.products = (List<ProductViewModel>) products;
    }

    public final List<ProductViewModel> getProducts() {
        return products;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (!(o instanceof HighlightProducts)) return false;
        HighlightProducts that = (HighlightProducts) o;
        if (!Intrinsics.areEqual(this.products, that.products)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return products.hashCode();
    }

    @Override
    public String toString() {
        return "HighlightProducts(products=" + products + ")";
    }

}
