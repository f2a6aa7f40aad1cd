package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonName;

/**
 * Lists start empty, but totalPrice, hideCvv and hideCardPermission start null, so unboxing the
 * Boolean getters directly can throw NullPointerException.
 */
public class InstallmentViewModel {
  
  @JsonName("installments")
  private List<InstallmentDetailViewModel> installments = new ArrayList<>();
  @JsonName("productGroupIds")
  private List<Integer> productGroupIds = new ArrayList<Integer>();
  @JsonName("totalPrice")
  private Double totalPrice = null;
  @JsonName("hideCvv")
  private Boolean hideCvv = null;
  @JsonName("hideCardPermission")
  private Boolean hideCardPermission = null;

  public Boolean getHideCardPermission() {
    return hideCardPermission;
  }

  public Boolean getHideCvv() {
    return hideCvv;
  }

  public List<InstallmentDetailViewModel> getInstallments() {
    return installments;
  }
}
