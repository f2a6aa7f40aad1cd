/*
 * Immutable wrapper around a nullable list of product variant code strings; equals, hashCode and
 * toString all delegate to that list.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteVariantCodes {
   private final List<String> productVariantCodes;

   /**
    * Stores the caller's list reference as given, so later changes the caller makes to that list
    * show through getProductVariantCodes and affect equals and hashCode.
    */
   public FavoriteVariantCodes(List<String> productVariantCodes) {
      this.productVariantCodes = productVariantCodes;
   }

   public final List<String> getProductVariantCodes() {
      return this.productVariantCodes;
   }

   @Override
   public boolean equals(java.lang.Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof FavoriteVariantCodes)) {
         return false;
      } else {
         FavoriteVariantCodes other = (FavoriteVariantCodes)obj;
         if (!Intrinsics.areEqual(this.productVariantCodes, other.productVariantCodes)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // A null list hashes to 0; otherwise the list's own hashCode is returned unchanged, so
      // wrappers whose lists are equal by List.equals get equal hashes.
      List<String> codes = this.productVariantCodes;
      int result;
      if (codes == null) {
         result = 0;
      } else {
         result = codes.hashCode();
      }

      return result;
   }

   @Override
   public String toString() {
      return "FavoriteVariantCodes(productVariantCodes=" + this.productVariantCodes + ')';
   }
}
