/*
 * Gson maps a list of cities into BaseItemModel entries, which stays empty rather than null when
 * the JSON has no "cities" key.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * İllerle ilgili verinin tutuldugu model
 */
public class CitiesViewModel
{
    @SerializedName("cities") private List<BaseItemModel> cities = new ArrayList<>();
    public List<BaseItemModel> getCities() { return cities; }
}
