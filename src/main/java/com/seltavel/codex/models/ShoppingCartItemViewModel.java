/*
 * Wraps one cart entry: a ShoppingCartItemProduct, two AdditionalProductModel lists (extraCards
 * and extraProducts) and an identifier string. equals, hashCode and toString cover these four
 * fields in that order. Equality therefore reaches down through the product's field-by-field
 * comparison and into each list's elements.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingCartItemViewModel {
   private List<AdditionalProductModel> extraCards;
   private List<AdditionalProductModel> extraProducts;
   private ShoppingCartItemProduct product;
   private String shoppingCartIdentifier;

   /**
    * Rejects a null list through Intrinsics.checkNotNullParameter before storing it; extraProducts
    * is the only field here with a setter.
    */
   public final void setExtraProducts(List<AdditionalProductModel> extraProducts) {
      Intrinsics.checkNotNullParameter(extraProducts, "<set-?>");
      this.extraProducts = extraProducts;
   }

   public final List<AdditionalProductModel> getExtraCards() {
      return this.extraCards;
   }

   public final List<AdditionalProductModel> getExtraProducts() {
      return this.extraProducts;
   }

   public final ShoppingCartItemProduct getProduct() {
      return this.product;
   }

   public final String getShoppingCartIdentifier() {
      return this.shoppingCartIdentifier;
   }

   @Override
   public boolean equals(java.lang.Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShoppingCartItemViewModel)) {
         return false;
      } else {
         ShoppingCartItemViewModel model = (ShoppingCartItemViewModel)other;
         // Product equality goes to ShoppingCartItemProduct.equals, which compares all of its
         // fields, so a change in any product field makes two wrappers unequal.
         if (!Intrinsics.areEqual(this.product, model.product)) {
            return false;
         } else if (!Intrinsics.areEqual(this.extraCards, model.extraCards)) {
            return false;
         } else if (!Intrinsics.areEqual(this.extraProducts, model.extraProducts)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.shoppingCartIdentifier, model.shoppingCartIdentifier);
         }
      }
   }

   @Override
   public int hashCode() {
      // Reads product into a local once and uses that local for both the null test and the hash
      // call.
      ShoppingCartItemProduct product = this.product;
      int productHash;
      if (product == null) {
         productHash = 0;
      } else {
         productHash = product.hashCode();
      }

      // Every field is null-checked. extraCards, extraProducts and shoppingCartIdentifier
      // hash to 0 when null, as product does.
      return ((productHash * 31 + (this.extraCards == null ? 0 : this.extraCards.hashCode())) * 31 + (this.extraProducts == null ? 0 : this.extraProducts.hashCode())) * 31 + (this.shoppingCartIdentifier == null ? 0 : this.shoppingCartIdentifier.hashCode());
   }

   @Override
   public String toString() {
      return "ShoppingCartItemViewModel(product=" + this.product + ", extraCards=" + this.extraCards + ", extraProducts=" + this.extraProducts + ", shoppingCartIdentifier=" + this.shoppingCartIdentifier + ")";
   }
}
