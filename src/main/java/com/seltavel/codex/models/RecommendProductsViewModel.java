/*
 * Wraps a list of ProductViewModel with value equality.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendProductsViewModel {

    private List<ProductViewModel> products;

    public final List<ProductViewModel> getProducts() {
        return this.products;
    }

    public String toString() {
        return "RecommendProductsViewModel(products=" + this.products + ')';
    }

    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RecommendProductsViewModel) && Intrinsics.areEqual(this.products, ((RecommendProductsViewModel) obj).products);
    }

    /**
     * hashCode needs products to be non-null, while equals accepts a null list through
     * Intrinsics.areEqual.
     */
    public int hashCode() {
        return this.products.hashCode();
    }
}
