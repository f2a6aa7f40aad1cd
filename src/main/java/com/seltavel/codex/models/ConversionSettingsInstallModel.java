/*
 * Gson-mapped install conversion labels and ids for iOS and Android. Only the Android pair has
 * getters, and each field stays null when its key is absent from the JSON.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ConversionSettingsInstallModel {

    @SerializedName("iosLabel")
    private String iosLabel = null;

    @SerializedName("iosId")
    private String iosId = null;

    @SerializedName("androidLabel")
    private String androidLabel = null;

    @SerializedName("androidId")
    private String androidId = null;

    public String getAndroidId() {
        return androidId;
    }

    public String getAndroidLabel() {
        return androidLabel;
    }
}
