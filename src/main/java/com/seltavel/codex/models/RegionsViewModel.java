/*
 * A Gson target for a district list that starts empty, so an absent key gives an empty list rather
 * than null.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RegionsViewModel {

    @SerializedName("districts")
    private List<DistrictViewModel> districts = new ArrayList();
}
