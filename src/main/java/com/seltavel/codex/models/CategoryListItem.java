/*
 * Holds one category entry read by Gson. Every field is a boxed or reference type set to null, so
 * any key missing from the JSON stays null, and the class has no accessors.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class CategoryListItem {

    @SerializedName("link")
    private String link = null;

    @SerializedName("type")
    private Integer type = null;

    @SerializedName("icon")
    private String icon = null;

    @SerializedName("displayOnFilter")
    private Boolean displayOnFilter = null;

    @SerializedName("id")
    private Integer id = null;

    @SerializedName("text")
    private String text = null;

}
