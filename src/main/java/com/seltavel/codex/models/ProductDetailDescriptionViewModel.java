/*
 * Carries a product's short and long descriptions and one extra text, each read from JSON and null
 * when missing.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ProductDetailDescriptionViewModel {
  @SerializedName("short")
  private String _short = null;
  
  @SerializedName("long")
  private String _long = null;
  
  @SerializedName("bonnyfoodText")
  private String bonnyfoodText = null;
  
  public String getBonnyfoodText() {
    return this.bonnyfoodText;
  }
  
  public String getLong() {
    return this._long;
  }
  
  public String getShort() {
    return this._short;
  }
}
