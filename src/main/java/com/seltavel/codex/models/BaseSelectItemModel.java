/*
 * Gson-mapped key, value and selected flag, all null by default and with no accessors.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class BaseSelectItemModel {

    @SerializedName("selected")
    private Boolean selected = null;

    @SerializedName("key")
    private Integer key = null;

    @SerializedName("value")
    private String value = null;
}
