/*
 * Request body for Gson with setters only, holding a QR string, an SMS pin and a uuid; it has no
 * getters, and each field stays null until set.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ArSendSmsPinRequest {
    @SerializedName("qrStr")
    private String qrStr = null;

    @SerializedName("smsPin")
    private String smsPin = null;

    @SerializedName("uuid")
    private String uuid = null;

    public void setQrStr(String qrStr) {
        this.qrStr = qrStr;
    }

    public void setSmsPin(String smsPin) {
        this.smsPin = smsPin;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
