/*
 * Gson model wrapping the extraProducts JSON array as a list of ExtraProductModel, initialized
 * empty.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ExtraProductViewModel {
   @SerializedName("extraProducts")
   private List<ExtraProductModel> extraProducts = new ArrayList<>();
}
