/*
 * Gson-read installment options with product group ids, a total price, and two hide flags for the
 * CVV and card permission inputs.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class InstallmentViewModel {
  
  @SerializedName("installments")
  private List<InstallmentDetailViewModel> installments = new ArrayList<>();
  @SerializedName("productGroupIds")
  private List<Integer> productGroupIds = new ArrayList<Integer>();
  @SerializedName("totalPrice")
  private Double totalPrice = null;
  @SerializedName("hideCvv")
  private Boolean hideCvv = null;
  @SerializedName("hideCardPermission")
  private Boolean hideCardPermission = null;

  /**
   * The Boolean flags stay null when their keys are absent, so callers must handle null separately
   * from false.
   */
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
