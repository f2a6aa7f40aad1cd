/*
 * Gson-read wrapper for an institution list that starts empty, so a missing key still yields a
 * list.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class InstitutionViewModel {
  @SerializedName("institutionList")
  private List<InstitutionModel> institutionList = new ArrayList<>();

  public List<InstitutionModel> getInstitutionList() {
    return institutionList;
  }
}
