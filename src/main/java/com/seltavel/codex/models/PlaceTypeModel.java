/*
 * Gson-mapped key/value option with a showValue flag; all three fields start null, and only key
 * has a getter.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class PlaceTypeModel
{

    @SerializedName("key")
    private Integer key = null;

    @SerializedName("value")
    private String value = null;

    @SerializedName("showValue")
    private Boolean showValue = null;

    public Integer getKey()
    {
        return key;
    }
}
