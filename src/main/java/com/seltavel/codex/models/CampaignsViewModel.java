/*
 * Carries the promotions list that Gson reads from the "promotions" key; the list starts out
 * empty.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CampaignsViewModel {

    @SerializedName("promotions")
    private List<Promotion> promotions = new ArrayList<>();


}
