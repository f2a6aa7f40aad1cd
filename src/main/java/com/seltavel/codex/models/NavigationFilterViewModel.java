/*
 * Gson target for the category, price, sending-type and sort-type lists. Each list starts empty,
 * so a key missing from the JSON leaves an empty list rather than null.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NavigationFilterViewModel {
    @SerializedName("categories")
    private List<CategoryItemModel> categories = new ArrayList<>();

    @SerializedName("prices")
    private List<PriceRangeViewModel> prices = new ArrayList();

    @SerializedName("sendingTypes")
    private List<CategoryItemModel> sendingTypes = new ArrayList();

    @SerializedName("sortTypes")
    private List<BaseSelectItemModel> sortTypes = new ArrayList();
}
