/*
 * Request body for Gson with setters only: callers fill in the phone country id, phone number and
 * order product token. Any field left unset stays null, and Gson's default settings leave it out
 * of the JSON.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ArMessageUpdateModel {

    @SerializedName("phoneCountryId")
    private Integer phoneCountryId = null;

    @SerializedName("phone")
    private String phone = null;

    @SerializedName("orderProductToken")
    private String orderProductToken = null;

    public void setOrderProductToken(String orderProductToken) {
        this.orderProductToken = orderProductToken;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneCountryId(Integer phoneCountryId) {
        this.phoneCountryId = phoneCountryId;
    }
}
