package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonName;

public class InstallmentImageViewModel {

  @JsonName("showInstallment")
  private Boolean showInstallment = null;

  /**
   * Maps the "installmentImage" key; the image list below starts empty rather than null.
   */
  @JsonName("installmentImage")
  private String imageUrl = null;

  @JsonName("installmentImageList")
  private List<String> installmentImageList = new ArrayList<>();

  public List<String> getInstallmentImageList() {
    return installmentImageList;
  }

}
