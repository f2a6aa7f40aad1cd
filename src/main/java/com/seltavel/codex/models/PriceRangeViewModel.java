/*
 * Carries text, value and a nullable selected flag, each bound by Gson to its own JSON key.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class PriceRangeViewModel {

    @SerializedName("text")
    private String text;

    @SerializedName("value")
    private String value;

    @SerializedName("selected")
    private Boolean selected = null;
}
