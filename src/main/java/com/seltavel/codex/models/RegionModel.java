/*
 * A Gson target for a list of BaseItemModel subtypes under the key regions.
 */
package com.seltavel.codex.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class RegionModel {

    @SerializedName(value = "regions")
    private List<? extends BaseItemModel> regions;
}
