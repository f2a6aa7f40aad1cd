package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * All fields start null and this class has only setters. osPlatformType is boxed, so it can stay
 * null until it is set.
 */
public class CustomerTrackingRequestModel {
    @kr5("osPlatformType")
    private Integer osPlatformType = null;

    @kr5("uuid")
    private String uuid = null;

    @kr5("appVersion")
    private String appVersion = null;

    @kr5("gsmOperator")
    private String gsmOperator = null;

    @kr5("osVersion")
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
