/*
 * Wraps a list of ProductViewModel with value semantics. equals compares the lists null-safely
 * through Intrinsics.areEqual, so two wrappers match when their lists are equal element by
 * element. hashCode and toString delegate to the list.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RelatedProductsViewModel {
    private List<ProductViewModel> relatedProducts;

    public final List<ProductViewModel> getRelatedProducts() {
        return this.relatedProducts;
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RelatedProductsViewModel) && Intrinsics.areEqual(this.relatedProducts, ((RelatedProductsViewModel) obj).relatedProducts);
    }

    @Override
    public int hashCode() {
        return this.relatedProducts.hashCode();
    }

    @Override
    public String toString() {
        return "RelatedProductsViewModel(relatedProducts=" + this.relatedProducts + ')';
    }
}
