/*
 * Gson target for payment conversion settings: four string fields keyed by their JSON names, each
 * null when absent, with getters exposing only the Android id and label.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ConversionSettingsPaymentModel {

    @SerializedName("iosLabel")
    private String iosLabel=null;

    @SerializedName("iosId")
    private String iosId=null;

    @SerializedName("androidLabel")
    private String androidLabel=null;

    @SerializedName("androidId")
    private String androidId=null;

    public String getAndroidId() {
        return androidId;
    }

    public String getAndroidLabel() {
        return androidLabel;
    }
}
