/*
 * Gson-read installment display data: a show flag, a single image URL and a list of image URLs, of
 * which only the list is exposed.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class InstallmentImageViewModel {

  @SerializedName("showInstallment")
  private Boolean showInstallment = null;

  @SerializedName("installmentImage")
  private String imageUrl = null;

  @SerializedName("installmentImageList")
  private List<String> installmentImageList = new ArrayList<>();

  public List<String> getInstallmentImageList() {
    return installmentImageList;
  }

}
