/*
 * Wraps a non-null list of shopping cart item identifier strings with value equality; two
 * instances are equal when their lists are equal element by element.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingCardUpdateRequestModel {
    private List<String> shoppingCartItemIdentifier;

    public ShoppingCardUpdateRequestModel(List<String> shoppingCartItemIdentifier) {
		// Rejects a null list at construction, which is what lets hashCode call the list's
		// hashCode without a null check.
		Intrinsics.checkNotNullParameter(shoppingCartItemIdentifier, "shoppingCartItemIdentifier");
        this.shoppingCartItemIdentifier = shoppingCartItemIdentifier;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShoppingCardUpdateRequestModel)) {
            return false;
        }
        return Intrinsics.areEqual(shoppingCartItemIdentifier, ((ShoppingCardUpdateRequestModel) other).shoppingCartItemIdentifier);
    }

    @Override
    public int hashCode() {
        // Under the List contract, an empty list hashes to 1.
        return shoppingCartItemIdentifier.hashCode();
    }

    @Override
    public String toString() {
        return "ShoppingCardUpdateRequestModel(shoppingCartItemIdentifier=" + shoppingCartItemIdentifier + ")";
    }
}
