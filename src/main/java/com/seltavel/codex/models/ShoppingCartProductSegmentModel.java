/*
 * Holds seven nullable values for one cart product: three category strings, a vendor type, a
 * branch id, and price and tax as Double. All of them are final and set only through constructors.
 * Each field has a Gson @SerializedName whose key matches the field name. The seven-argument
 * constructor assigns the fields directly. A second constructor takes a bit mask and nulls each
 * argument whose bit is set, and the no-argument constructor goes through it. equals, hashCode and
 * toString cover the seven fields in constructor order.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ShoppingCartProductSegmentModel {
   @SerializedName("branchId")
   private final Integer branchId;
   @SerializedName("category")
   private final String category;
   @SerializedName("category0")
   private final String category0;
   @SerializedName("category1")
   private final String category1;
   @SerializedName("price")
   private final Double price;
   @SerializedName("tax")
   private final Double tax;
   @SerializedName("vendorType")
   private final String vendorType;

   public ShoppingCartProductSegmentModel() {
      // 127 sets all seven mask bits (1+2+4+8+16+32+64), so every field ends up null.
      this(null, null, null, null, null, null, null, 127, null);
   }

   public ShoppingCartProductSegmentModel(String category, String category0, String category1, String vendorType, Integer branchId, Double price, Double tax) {
      this.category = category;
      this.category0 = category0;
      this.category1 = category1;
      this.vendorType = vendorType;
      this.branchId = branchId;
      this.price = price;
      this.tax = tax;
   }

   // Default-arguments constructor: each set bit in the mask replaces the matching argument with null.
   public ShoppingCartProductSegmentModel(String category, String category0, String category1, String vendorType, Integer branchId, Double price, Double tax, int mask, DefaultConstructorMarker marker) {
      // For example, mask 40 (8 + 32) nulls vendorType and price and keeps the other five
      // arguments as passed.
      this((mask & 1) != 0 ? null : category, (mask & 2) != 0 ? null : category0, (mask & 4) != 0 ? null : category1, (mask & 8) != 0 ? null : vendorType, (mask & 16) != 0 ? null : branchId, (mask & 32) != 0 ? null : price, (mask & 64) != 0 ? null : tax);
   }

   public final Integer getBranchId() {
      return this.branchId;
   }

   public final String getCategory() {
      return this.category;
   }

   public final String getCategory0() {
      return this.category0;
   }

   public final String getCategory1() {
      return this.category1;
   }

   public final Double getPrice() {
      return this.price;
   }

   public final Double getTax() {
      return this.tax;
   }

   public final String getVendorType() {
      return this.vendorType;
   }

   /**
    * Compares fields with Intrinsics.areEqual, which uses Double.equals for price and tax, so 0.0
    * and -0.0 count as different and NaN equals NaN.
    */
   @Override
   public boolean equals(java.lang.Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShoppingCartProductSegmentModel)) {
         return false;
      } else {
         ShoppingCartProductSegmentModel model = (ShoppingCartProductSegmentModel)other;
         if (!Intrinsics.areEqual(this.category, model.category)) {
            return false;
         } else if (!Intrinsics.areEqual(this.category0, model.category0)) {
            return false;
         } else if (!Intrinsics.areEqual(this.category1, model.category1)) {
            return false;
         } else if (!Intrinsics.areEqual(this.vendorType, model.vendorType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.branchId, model.branchId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.price, model.price)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.tax, model.tax);
         }
      }
   }

   /**
    * Computes h*31 + fieldHash over the fields in equals order, with null fields adding 0. An
    * instance built with the no-argument constructor therefore hashes to 0.
    */
   @Override
   public int hashCode() {
      String text = this.category;
      int result;
      if (text == null) {
         result = 0;
      } else {
         result = text.hashCode();
      }

      result *= 31;
      text = this.category0;
      int fieldHash;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.category1;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.vendorType;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      Integer id = this.branchId;
      if (id == null) {
         fieldHash = 0;
      } else {
         fieldHash = id.hashCode();
      }

      result = (result + fieldHash) * 31;
      // Double.hashCode folds the value's 64 bits into an int, consistent with the Double.equals
      // used in equals.
      Double amount = this.price;
      if (amount == null) {
         fieldHash = 0;
      } else {
         fieldHash = amount.hashCode();
      }

      result = (result + fieldHash) * 31;
      amount = this.tax;
      fieldHash = 0;
      if (amount != null) {
         fieldHash = amount.hashCode();
      }

      // tax is added last, without a trailing multiply.
      return result + fieldHash;
   }

   /**
    * Prints null for absent fields. ShoppingCartItemProduct.toString embeds this text for its
    * segment.
    */
   @Override
   public String toString() {
      return "ShoppingCartProductSegmentModel(category=" + this.category + ", category0=" + this.category0 + ", category1=" + this.category1 + ", vendorType=" + this.vendorType + ", branchId=" + this.branchId + ", price=" + this.price + ", tax=" + this.tax + ")";
   }
}
