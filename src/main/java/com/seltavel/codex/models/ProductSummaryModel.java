/*
 * Value holder for a product summary: a list of summary items plus a marketplace link and a refund
 * link. equals, hashCode and toString all cover the same three fields. Two instances with equal
 * links and equal item lists therefore behave as the same key in hash-based collections.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSummaryModel {
  private String marketPlaceLink;

  public final List<SummaryItem> getProductSummaryItems() {
    return productSummaryItems;
  }

  private List<SummaryItem> productSummaryItems;

  private String refundLink;

  public boolean equals(java.lang.Object other) {
    if (this == other) return true;
    if (!(other instanceof ProductSummaryModel)) return false;
    ProductSummaryModel model = (ProductSummaryModel)other;
    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null links and
    // lists compare without throwing.
    if (!Intrinsics.areEqual(this.marketPlaceLink, model.marketPlaceLink)) return false;
    if (!Intrinsics.areEqual(this.productSummaryItems, model.productSummaryItems)) return false;
    return Intrinsics.areEqual(this.refundLink, model.refundLink);
  }

  public int hashCode() {
    // A null field contributes 0, and each later field is added after multiplying by 31, so the
    // field order changes the hash.
    int result = this.marketPlaceLink == null ? 0 : this.marketPlaceLink.hashCode();
    result = result * 31 + (this.productSummaryItems == null ? 0 : this.productSummaryItems.hashCode());
    result = result * 31 + (this.refundLink == null ? 0 : this.refundLink.hashCode());
    return result;
  }

  public String toString() {
    return "ProductSummaryModel(marketPlaceLink=" + this.marketPlaceLink + ", productSummaryItems=" + this.productSummaryItems + ", refundLink=" + this.refundLink + ')';
  }
}
