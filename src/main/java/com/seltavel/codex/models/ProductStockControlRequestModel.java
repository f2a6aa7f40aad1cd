/*
 * Request body for a stock check, filled through the two setters and serialized by Gson under the
 * keys "variantId" and "quantity". A field that is never set stays null.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ProductStockControlRequestModel {
  @SerializedName("variantId")
  private Integer variantId = null;

  @SerializedName("quantity")
  private Integer quantity = null;

  public void setQuantity(Integer quantity) {
    this.quantity = quantity;
  }

  public void setVariantId(Integer variantId) {
    this.variantId = variantId;
  }
}
