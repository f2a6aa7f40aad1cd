/*
 * Gson model reading the districts JSON array into districs, a list of BaseItemModel subtypes.
 */
package com.seltavel.codex.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class DistrictModel {
   @SerializedName("districts")
   private List<? extends BaseItemModel> districs;
}
