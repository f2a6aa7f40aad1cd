/*
 * Top of the sender-info update request. It pairs the id strings "oId" and "cid" with the nested
 * UpdateSenderInfoSenderModel, which in turn holds the customer and billing-detail parts.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "WeakerAccess"})
public class UpdateSenderInfoRequestModel {

    @SerializedName("oId")
    private String oId = null;

    @SerializedName("cid")
    private String cid = null;

    // Stays null unless setSenderInfo is called.
    @SerializedName("senderInfo")
    private UpdateSenderInfoSenderModel senderInfo = null;

    public void setCid(String value) {
        cid = value;
    }

    public void setOId(String value) {
        oId = value;
    }

    public void setSenderInfo(UpdateSenderInfoSenderModel value) {
        senderInfo = value;
    }
}
