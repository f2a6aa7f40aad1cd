/*
 * Response holder for a list of ProductViewModel items, read through getProducts. The class
 * declares no constructor or setter, so nothing inside it ever assigns the list. Equality, hashing
 * and string form go to the list, which compares elements in order.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AniProductListResponseModel {

    private List<ProductViewModel> products;

    final public List<ProductViewModel> getProducts() {
        return this.products;
    }

    @Override
    public boolean equals(java.lang.Object other) {

        if (this == other) return true;
        if (!(other instanceof AniProductListResponseModel)) return false;
        AniProductListResponseModel aniProductListResponseModel = (AniProductListResponseModel) other;
        if (!Intrinsics.areEqual(this.products, aniProductListResponseModel.products)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.products.hashCode();
    }

    @Override
    public String toString() {
        return "AniProductListResponseModel(products=" + this.products + ')';
    }
}
