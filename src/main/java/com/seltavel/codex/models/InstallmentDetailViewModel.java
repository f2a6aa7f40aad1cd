/*
 * One installment option read from JSON: a numeric key, a display value, and per-installment and
 * total prices as PriceViewModel objects.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;
import com.seltavel.codex.models.order.PriceViewModel;


public class InstallmentDetailViewModel {
  
  @SerializedName("key")
  private Integer key = null;
  @SerializedName("value")
  private String value = null;
  @SerializedName("perInstallment")
  private PriceViewModel perInstallment = null;
  @SerializedName("price")
  private PriceViewModel price = null;
  /**
   * Not annotated and starts as false; this class has no accessor for it.
   */
  private Boolean selected = false;

  public Integer getKey() {
    return key;
  }

  public PriceViewModel getPerInstallment() {
    return perInstallment;
  }

  public PriceViewModel getPrice() {
    return price;
  }

  public String getValue() {
    return value;
  }
}
