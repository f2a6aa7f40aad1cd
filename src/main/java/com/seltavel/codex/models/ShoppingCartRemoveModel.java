/*
 * Carries the list of cart item identifiers to remove. It rejects a null list at construction and
 * gives value equality over that list.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingCartRemoveModel {
   private List<String> shoppingCartItemIdentifier;

   public ShoppingCartRemoveModel(List<String> shoppingCartItemIdentifier) {
      Intrinsics.checkNotNullParameter(shoppingCartItemIdentifier, "shoppingCartItemIdentifier");
      this.shoppingCartItemIdentifier = shoppingCartItemIdentifier;
   }

   @Override
   public boolean equals(java.lang.Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShoppingCartRemoveModel)) {
         return false;
      } else {
         ShoppingCartRemoveModel model = (ShoppingCartRemoveModel)other;
         // List equality depends on order, so [a, b] and [b, a] are not equal.
         return Intrinsics.areEqual(this.shoppingCartItemIdentifier, model.shoppingCartItemIdentifier);
      }
   }

   @Override
   public int hashCode() {
      // Calls the list's hashCode without a null check, relying on the constructor's check.
      return this.shoppingCartItemIdentifier.hashCode();
   }

   @Override
   public String toString() {
      return "ShoppingCartRemoveModel(shoppingCartItemIdentifier=" + this.shoppingCartItemIdentifier + ")";
   }
}
