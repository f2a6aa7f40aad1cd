/*
 * Gson maps a city entry with its key, its display value and a list of DistrictViewModel
 * districts; only the value has a getter here.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * İllerde yer alan bilgilerle birlikte ilçe bilgisinin tutuldugu model
 */
public class CityViewModel
{
    @SerializedName("districts") private List<DistrictViewModel> districts = new ArrayList<>();

    @SerializedName("key") private Integer key = null;

    @SerializedName("value") private String value = null;
    public String getValue() { return value; }
}
