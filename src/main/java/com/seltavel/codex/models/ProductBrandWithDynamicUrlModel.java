/*
 * Holds a brand name and a dynamic URL that Gson fills from the JSON keys brandName and
 * dynamicUrl. With no setters or explicit constructor, the two getters are the only way to read
 * them. equals, hashCode and toString compare and print both fields.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ProductBrandWithDynamicUrlModel {
   @SerializedName(
      value = "brandName"
   )
   private String brandName;
   @SerializedName(
      value = "dynamicUrl"
   )
   private String dynamicUrl;

   public final String getBrandName() {
      return this.brandName;
   }

   public final String getDynamicUrl() {
      return this.dynamicUrl;
   }

   @Override
   public boolean equals(java.lang.Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProductBrandWithDynamicUrlModel)) {
         return false;
      } else {
         ProductBrandWithDynamicUrlModel model = (ProductBrandWithDynamicUrlModel) other;
         if (!Intrinsics.areEqual(this.brandName, model.brandName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dynamicUrl, model.dynamicUrl)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public String toString() {
      return "ProductBrandWithDynamicUrlModel(brandName=" + this.brandName + ", dynamicUrl=" + this.dynamicUrl + ')';
   }

   @Override
   public int hashCode() {
      // Either field may be null and then counts as 0. For example, a null brandName with a URL
      // set gives just the URL's hashCode.
      return (this.brandName == null ? 0 : this.brandName.hashCode()) * 31 + (this.dynamicUrl == null ? 0 : this.dynamicUrl.hashCode());
   }
}
