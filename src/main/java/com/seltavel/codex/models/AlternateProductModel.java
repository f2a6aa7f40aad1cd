/*
 * Wraps a single AlternateProduct and hands equality, hashing and string form to it; a null
 * wrapped product hashes to 0 and equals another wrapper only when that one is null as well.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class AlternateProductModel {

    private AlternateProduct alternateProduct;

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof AlternateProductModel)) return false;
        AlternateProductModel alternateProductModel = (AlternateProductModel) other;
        if (!Intrinsics.areEqual(this.alternateProduct, alternateProductModel.alternateProduct))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.alternateProduct == null ? 0 : this.alternateProduct.hashCode();
    }

    @Override
    public String toString() {
        return "AlternateProductModel(alternateProduct=" + this.alternateProduct + ')';
    }
}
