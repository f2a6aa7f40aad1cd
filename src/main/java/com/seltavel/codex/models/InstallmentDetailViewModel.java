package com.seltavel.codex.models;

import com.seltavel.codex.models.order.PriceViewModel;

import unnamed.JsonName;

/**
 * One installment option as key and value, with perInstallment and price; every mapped field
 * starts null, so getters may return null.
 */
public class InstallmentDetailViewModel {
  
  @JsonName("key")
  private Integer key = null;
  @JsonName("value")
  private String value = null;
  @JsonName("perInstallment")
  private PriceViewModel perInstallment = null;
  @JsonName("price")
  private PriceViewModel price = null;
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
