/*
 * Holds one page of favourite products with a last-page flag and a flag for whether any favourite
 * exists, using value equality; only products has a getter and nothing in this class assigns the
 * fields.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerFavoriteViewModel {
    private boolean haveFavoriteProduct;
    private boolean isLastPage;
    private List<ProductViewModel> products;

    public final List<ProductViewModel> getProducts() {
        return this.products;
    }

    /**
     * Compares products first with null-safe Intrinsics.areEqual, which delegates to List.equals
     * and so also checks element order, then the two flags.
     */
    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomerFavoriteViewModel)) {
            return false;
        }
        CustomerFavoriteViewModel customerFavoriteViewModel = (CustomerFavoriteViewModel) other;
        if (!Intrinsics.areEqual(this.products, customerFavoriteViewModel.products)) {
            return false;
        }
        if (this.isLastPage != customerFavoriteViewModel.isLastPage) {
            return false;
        }
        return this.haveFavoriteProduct == customerFavoriteViewModel.haveFavoriteProduct;
    }

    /**
     * Example: products null, isLastPage true and haveFavoriteProduct false gives (0 × 31 + 1) ×
     * 31 + 0 = 31.
     */
    @Override
    public int hashCode() {
        List<ProductViewModel> products = this.products;
        int productsHash = (products == null ? 0 : products.hashCode()) * 31;
        int lastPageHash = (productsHash + (this.isLastPage ? 1 : 0)) * 31;
        return lastPageHash + (this.haveFavoriteProduct ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CustomerFavoriteViewModel(products=" + this.products + ", isLastPage=" + this.isLastPage + ", haveFavoriteProduct=" + this.haveFavoriteProduct + ')';
    }
}
