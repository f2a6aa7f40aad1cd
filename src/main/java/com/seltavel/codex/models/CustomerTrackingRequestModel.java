/*
 * Collects device and app details, osPlatformType, uuid, appVersion, gsmOperator and osVersion,
 * for Gson to write under those keys; it offers setters only.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class CustomerTrackingRequestModel {
    /**
     * Each field starts null; under Gson's default settings a field still null is left out of the
     * serialized JSON rather than written as null.
     */
    @SerializedName("osPlatformType")
    private Integer osPlatformType = null;

    @SerializedName("uuid")
    private String uuid = null;

    @SerializedName("appVersion")
    private String appVersion = null;

    @SerializedName("gsmOperator")
    private String gsmOperator = null;

    @SerializedName("osVersion")
    private String osVersion = null;

    //Setters
    public void setOsPlatformType(Integer osPlatformType) {
        this.osPlatformType = osPlatformType;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setGsmOperator(String gsmOperator) {
        this.gsmOperator = gsmOperator;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}
