/*
 * Request body for Gson with setters only, holding a QR string and a uuid, both null until set.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ArSendQrRequest {
    @SerializedName("qrStr")
    private String qrStr = null;

    @SerializedName("uuid")
    private String uuid = null;

    public void setQrStr(String qrStr) {
        this.qrStr = qrStr;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
