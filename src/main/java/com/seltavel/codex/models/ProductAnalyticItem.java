/*
 * Describes one product line with twelve nullable fields, each tied by @SerializedName to a JSON
 * key so Gson can convert it to and from JSON. Instances come from the full constructor, from the
 * mask constructor that nulls chosen arguments, or from the no-argument constructor that nulls all
 * of them. There are no setters, and branchId, categoryName and price have no getters either.
 * equals, hashCode and toString cover all twelve fields in the full constructor's parameter order.
 */
package com.seltavel.codex.models;

import com.seltavel.codex.models.order.PriceViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ProductAnalyticItem {
   @SerializedName(
      value = "branchId"
   )
   private Integer branchId;
   @SerializedName(
      value = "productCode"
   )
   private String productCode;
   @SerializedName(
      value = "name"
   )
   private String name;
   @SerializedName(
      value = "categoryName"
   )
   private String categoryName;
   /**
    * price is a boxed Double, so equals goes through Double.equals. Under that rule NaN equals
    * NaN, while 0.0 and -0.0 are not equal.
    */
   @SerializedName(
      value = "price"
   )
   private Double price;


   @SerializedName(
      value = "orderProductId"
   )
   private Integer orderProductId;
   @SerializedName(
      value = "picturePath"
   )
   private String picturePath;
   @SerializedName(
      value = "variantCode"
   )
   private String variantCode;
   @SerializedName(
      value = "ecommerceCategoryName"
   )
   private String ecommerceCategoryName;


   public final String getProductCode() {
      return this.productCode;
   }

   public final String getVariantCode() {
      return this.variantCode;
   }

   /**
    * Stores each argument as given, nulls included, with no checks. quantity, productPrice and
    * reportPrice are assigned here even though their fields are declared further down, which Java
    * allows.
    */
   public ProductAnalyticItem(
      Integer branchId,
      String productCode,
      String name,
      String categoryName,
      Double price,
      Integer quantity,
      PriceViewModel productPrice,
      ReportViewModel reportPrice,
      Integer orderProductId,
      String picturePath,
      String variantCode,
      String ecommerceCategoryName
   ) {
      this.branchId = branchId;
      this.productCode = productCode;
      this.name = name;
      this.categoryName = categoryName;
      this.price = price;
      this.quantity = quantity;
      this.productPrice = productPrice;
      this.reportPrice = reportPrice;
      this.orderProductId = orderProductId;
      this.picturePath = picturePath;
      this.variantCode = variantCode;
      this.ecommerceCategoryName = ecommerceCategoryName;
   }

   // Default-arguments constructor: each set bit in mask replaces the matching argument with null.
   public ProductAnalyticItem(
      Integer branchId,
      String productCode,
      String name,
      String categoryName,
      Double price,
      Integer quantity,
      PriceViewModel productPrice,
      ReportViewModel reportPrice,
      Integer orderProductId,
      String picturePath,
      String variantCode,
      String ecommerceCategoryName,
      int mask,
      DefaultConstructorMarker marker
   ) {
      // Bit values run in parameter order from 1 for branchId to 2048 for ecommerceCategoryName.
      // For example, mask 5 (1 + 4) nulls branchId and name and keeps the other ten arguments. The
      // last test is written with == 0 and swapped branches, which gives the same outcome as the
      // others.
      this((mask & 1) != 0 ? null : branchId, (mask & 2) != 0 ? null : productCode,
         (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? null : categoryName,
         (mask & 16) != 0 ? null : price, (mask & 32) != 0 ? null : quantity,
         (mask & 64) != 0 ? null : productPrice, (mask & 128) != 0 ? null : reportPrice,
         (mask & 256) != 0 ? null : orderProductId, (mask & 512) != 0 ? null : picturePath,
         (mask & 1024) != 0 ? null : variantCode, (mask & 2048) == 0 ? ecommerceCategoryName : null);
   }

   public ProductAnalyticItem() {
      // 4095 is 2 to the 12th minus 1, which sets all twelve mask bits, so every field starts null
      // whatever is passed. Gson can use this no-argument constructor before setting fields by
      // reflection.
      this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
   }

   public final String getEcommerceCategoryName() {
      return this.ecommerceCategoryName;
   }

   public final String getName() {
      return this.name;
   }

   public final Integer getOrderProductId() {
      return this.orderProductId;
   }

   public final String getPicturePath() {
      return this.picturePath;
   }

   public final PriceViewModel getProductPrice() {
      return this.productPrice;
   }

   public final Integer getQuantity() {
      return this.quantity;
   }

   public final ReportViewModel getReportPrice() {
      return this.reportPrice;
   }

   /**
    * These three fields carry JSON keys like the others even though they sit below the getters.
    * Gson matches on the annotation value, not on where a field is declared.
    */
   @SerializedName(
      value = "quantity"
   )
   private Integer quantity;
   @SerializedName(
      value = "productPrice"
   )
   private PriceViewModel productPrice;
   @SerializedName(
      value = "reportPrice"
   )
   private ReportViewModel reportPrice;

   @Override
   public boolean equals(java.lang.Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ProductAnalyticItem) {
         ProductAnalyticItem item = (ProductAnalyticItem) other;
         // Fields are compared in constructor order and the first mismatch returns false.
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
         // value. Equality of productPrice and reportPrice therefore depends on how their own
         // classes define equals.
         if (!Intrinsics.areEqual(this.branchId, item.branchId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.productCode, item.productCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, item.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.categoryName, item.categoryName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.price, item.price)) {
            return false;
         } else if (!Intrinsics.areEqual(this.quantity, item.quantity)) {
            return false;
         } else if (!Intrinsics.areEqual(this.productPrice, item.productPrice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.reportPrice, item.reportPrice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.orderProductId, item.orderProductId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.picturePath, item.picturePath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.variantCode, item.variantCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ecommerceCategoryName, item.ecommerceCategoryName)) {
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      Integer branchId = this.branchId;
      String text = this.productCode;
      int ecommerceCategoryNameHash = 0;
      int productCodeHash;
      if (text == null) {
         productCodeHash = 0;
      } else {
         productCodeHash = text.hashCode();
      }

      text = this.name;
      int nameHash;
      if (text == null) {
         nameHash = 0;
      } else {
         nameHash = text.hashCode();
      }

      text = this.categoryName;
      int categoryNameHash;
      if (text == null) {
         categoryNameHash = 0;
      } else {
         categoryNameHash = text.hashCode();
      }

      Double price = this.price;
      int priceHash;
      if (price == null) {
         priceHash = 0;
      } else {
         priceHash = price.hashCode();
      }

      Integer quantity = this.quantity;
      int quantityHash;
      if (quantity == null) {
         quantityHash = 0;
      } else {
         quantityHash = quantity.hashCode();
      }

      PriceViewModel productPrice = this.productPrice;
      int productPriceHash;
      if (productPrice == null) {
         productPriceHash = 0;
      } else {
         productPriceHash = productPrice.hashCode();
      }

      ReportViewModel reportPrice = this.reportPrice;
      int reportPriceHash;
      if (reportPrice == null) {
         reportPriceHash = 0;
      } else {
         reportPriceHash = reportPrice.hashCode();
      }

      Integer orderProductId = this.orderProductId;
      int orderProductIdHash;
      if (orderProductId == null) {
         orderProductIdHash = 0;
      } else {
         orderProductIdHash = orderProductId.hashCode();
      }

      String otherText = this.picturePath;
      int picturePathHash;
      if (otherText == null) {
         picturePathHash = 0;
      } else {
         picturePathHash = otherText.hashCode();
      }

      otherText = this.variantCode;
      int variantCodeHash;
      if (otherText == null) {
         variantCodeHash = 0;
      } else {
         variantCodeHash = otherText.hashCode();
      }

      otherText = this.ecommerceCategoryName;
      if (otherText != null) {
         ecommerceCategoryNameHash = otherText.hashCode();
      }

      // Folds the twelve field hashes in constructor order with multiplier 31, using 0 for each
      // null, and int overflow simply wraps. An all-null item hashes to 0, and one with only
      // ecommerceCategoryName set hashes to that string's hashCode alone.
      return (((((((((((branchId == null ? 0 : branchId.hashCode()) * 31 + productCodeHash) * 31 + nameHash) * 31 + categoryNameHash) * 31 + priceHash) * 31 + quantityHash)
               * 31
            + productPriceHash)
            * 31
            + reportPriceHash)
         * 31
         + orderProductIdHash)
         * 31
         + picturePathHash)
         * 31
         + variantCodeHash)
         * 31
         + ecommerceCategoryNameHash;
   }

   @Override
   public String toString() {
      // Lists all twelve fields, with string concatenation printing null fields as "null".
      // productPrice and reportPrice appear through their own toString.
      return "ProductAnalyticItem(branchId="
         + this.branchId
         + ", productCode="
         + this.productCode
         + ", name="
         + this.name
         + ", categoryName="
         + this.categoryName
         + ", price="
         + this.price
         + ", quantity="
         + this.quantity
         + ", productPrice="
         + this.productPrice
         + ", reportPrice="
         + this.reportPrice
         + ", orderProductId="
         + this.orderProductId
         + ", picturePath="
         + this.picturePath
         + ", variantCode="
         + this.variantCode
         + ", ecommerceCategoryName="
         + this.ecommerceCategoryName
         + ')';
   }
}
