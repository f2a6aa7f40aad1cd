/*
 * Request body that carries a list of ProductModel entries. Equality and hashing go to the list,
 * so two requests match only when their lists hold equal products in the same order.
 */
package com.seltavel.codex.models;

import com.seltavel.ani.models.ProductModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AniMapRequestModel {

    private List<ProductModel> products;

    public AniMapRequestModel(List<ProductModel> products) {
        // A null list is rejected here, which is what lets hashCode call products.hashCode() with
        // no null check.
        Intrinsics.checkNotNullParameter(products, "products");
        this.products = products;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof AniMapRequestModel)) return false;
        AniMapRequestModel aniMapRequestModel = (AniMapRequestModel) other;
        if (!Intrinsics.areEqual(this.products, aniMapRequestModel.products)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.products.hashCode();
    }

    @Override
    public String toString() {
        return "AniMapRequestModel(products=" + this.products + ')';
    }
}
