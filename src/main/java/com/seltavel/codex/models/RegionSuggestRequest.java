/*
 * A request body with a suggest string and a boxed product group id. Gson's default settings leave
 * fields that are still null out of the output.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class RegionSuggestRequest {

    @SerializedName("suggest")
    private String suggest = null;

    @SerializedName("mainProductGroupId")
    private Integer mainProductGroupId = null;
}
