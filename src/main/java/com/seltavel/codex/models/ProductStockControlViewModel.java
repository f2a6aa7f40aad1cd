/*
 * Stock-check response parsed by Gson. Callers read the in-stock flag and an optional redirect,
 * while the "quantity" key is parsed into a field that has no getter.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ProductStockControlViewModel {
  @SerializedName("isInStock")
  private Boolean isInStock = null;

  @SerializedName("quantity")
  private Integer quantity = null;

  @SerializedName("redirect")
  private RedirectViewModel redirect = null;

  public Boolean getIsInStock() {
    return isInStock;
  }

  public RedirectViewModel getRedirect() {
    return redirect;
  }
}
