/*
 * Per-variant sales information parsed by Gson: a product id, a variant id, a list of sales
 * information entries and a delivery text. equals, hashCode and toString use all four fields, so
 * instances compare by content. The ids are primitive ints and read as 0 when their keys are
 * missing.
 */
package com.seltavel.codex.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ProductVariantBasedSalesInfoModel {
  @SerializedName("deliveryText")
  private String deliveryText;

  @SerializedName("productId")
  private int productId;

  @SerializedName("salesInfo")
  private List<SalesInformation> salesInfo;

  @SerializedName("variantId")
  private int variantId;

  public boolean equals(java.lang.Object other) {
    if (this == other) return true;
    if (!(other instanceof ProductVariantBasedSalesInfoModel)) return false;
    ProductVariantBasedSalesInfoModel model = (ProductVariantBasedSalesInfoModel)other;
    // The primitive ids are compared with != before the list and text comparisons, which are
    // null-safe through Intrinsics.areEqual.
    if (this.productId != model.productId) return false;
    if (this.variantId != model.variantId) return false;
    if (!Intrinsics.areEqual(this.salesInfo, model.salesInfo)) return false;
    return Intrinsics.areEqual(this.deliveryText, model.deliveryText);
  }

  public int hashCode() {
    // Follows the usual 31-multiplier scheme. Example with productId 1, variantId 2 and both
    // references null: 1, then 1*31+2=33, then 33*31=1023, then (1023+0)*31=31713, then
    // 31713+0=31713.
    int result = this.productId;
    result = result * 31 + this.variantId;
    result = result * 31;
    List<SalesInformation> salesInfo = this.salesInfo;
    int deliveryTextHash = 0;
    int salesInfoHash;
    if (salesInfo == null) {
      salesInfoHash = 0;
    } else {
      salesInfoHash = salesInfo.hashCode();
    }

    result = (result + salesInfoHash) * 31;
    String deliveryText = this.deliveryText;
    if (deliveryText != null) {
      deliveryTextHash = deliveryText.hashCode();
    }

    result += deliveryTextHash;
    return result;
  }

  public String toString() {
    return "ProductVariantBasedSalesInfoModel(productId=" + this.productId + ", variantId=" + this.variantId + ", salesInfo=" + this.salesInfo + ", deliveryText=" + this.deliveryText + ')';
  }
}
