/*
 * Quick-order option parsed by Gson: a main text, a price, a free flag and a free text. equals,
 * hashCode and toString cover all four fields in the order mainText, isFree, freeText, price,
 * which differs from the declaration order. The class declares no setters.
 */
package com.seltavel.codex.models;

import com.seltavel.codex.models.order.PriceViewModel;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class QuickOrder {
  public final String getFreeText() {
    return this.freeText;
  }

  @SerializedName("mainText")
  private String mainText;

  public final String getMainText() {
    return this.mainText;
  }

  @SerializedName("price")
  private PriceViewModel price;

  public final PriceViewModel getPrice() {
    return this.price;
  }

  @SerializedName("isFree")
  private Boolean isFree;

  public final Boolean getIsFree() {
    return this.isFree;
  }

  @SerializedName("freeText")
  private String freeText;

  public boolean equals(java.lang.Object other) {
    if (this == other) return true;
    if (!(other instanceof QuickOrder)) return false;
    QuickOrder order = (QuickOrder)other;
    if (!Intrinsics.areEqual(this.mainText, order.mainText)) return false;
    // isFree is a boxed Boolean, so an instance with null and one with false are not equal.
    if (!Intrinsics.areEqual(this.isFree, order.isFree)) return false;
    if (!Intrinsics.areEqual(this.freeText, order.freeText)) return false;
    return Intrinsics.areEqual(this.price, order.price);
  }

  public int hashCode() {
    String mainText = this.mainText;
    // Each null field adds 0 before the next multiplication by 31. With only isFree set to true:
    // 0, then (0+1231)*31=38161, then (38161+0)*31=1182991, then 1182991+0=1182991.
    int result = (mainText == null ? 0 : mainText.hashCode()) * 31;
    Boolean isFree = this.isFree;
    result = (result + (isFree == null ? 0 : isFree.hashCode())) * 31;
    String freeText = this.freeText;
    result = (result + (freeText == null ? 0 : freeText.hashCode())) * 31;
    PriceViewModel price = this.price;
    return result + (price != null ? price.hashCode() : 0);
  }

  public String toString() {
    return "QuickOrder(mainText=" + this.mainText + ", isFree=" + this.isFree + ", freeText=" + this.freeText + ", price=" + this.price + ')';
  }
}
