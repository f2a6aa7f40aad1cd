package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * All four ids and labels start null. Only the Android pair has getters.
 */
public class ConversionSettingsInstallModel {

    @kr5("iosLabel")
    private String iosLabel = null;

    @kr5("iosId")
    private String iosId = null;

    @kr5("androidLabel")
    private String androidLabel = null;

    @kr5("androidId")
    private String androidId = null;

    public String getAndroidId() {
        return androidId;
    }

    public String getAndroidLabel() {
        return androidLabel;
    }
}
