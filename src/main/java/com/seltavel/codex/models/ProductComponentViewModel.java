/*
 * Holds contentName, unitName and numberShow as read by Gson through their @SerializedName keys;
 * each stays null when its key is absent.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ProductComponentViewModel {
    @SerializedName("contentName")
    private String contentName = null;
    @SerializedName("unitName")
    private String unitName = null;
    @SerializedName("numberShow")
    private Double numberShow = null;

    public String getContentName() {
        return this.contentName;
    }

    public Double getNumberShow() {
        return this.numberShow;
    }

    public String getUnitName() {
        return this.unitName;
    }
}
