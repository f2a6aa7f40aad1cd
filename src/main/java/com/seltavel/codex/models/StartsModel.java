/*
 * Holds three nullable integers read by Gson; the JSON key "count" fills the field pocountint.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class StartsModel {

    @SerializedName("point")
    private Integer point = null;

    @SerializedName("percent")
    private Integer percent = null;

    @SerializedName("count")
    private Integer pocountint = null;
}
