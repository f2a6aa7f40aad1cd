/*
 * A Gson target for city and district lists. Both start as empty ArrayLists, so a missing key
 * leaves an empty list, while an explicit JSON null sets null.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RegionSuggestViewModel {

    @SerializedName("cities")
    private List<CityViewModel> cities = new ArrayList();

    @SerializedName("districts")
    private List<DistrictViewModel> districts = new ArrayList();
}
