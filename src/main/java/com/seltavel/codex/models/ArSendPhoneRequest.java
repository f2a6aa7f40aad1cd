/*
 * Request body for Gson with setters only, holding a QR string, a phone number and a uuid; a field
 * left unset stays null.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ArSendPhoneRequest {
    @SerializedName("qrStr")
    private String qrStr = null;

    @SerializedName("phone")
    private String phone = null;

    @SerializedName("uuid")
    private String uuid = null;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQrStr(String qrStr) {
        this.qrStr = qrStr;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
