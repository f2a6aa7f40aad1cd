/*
 * Request body with one order product token, serialized by Gson as "orderProductToken" and null
 * until the setter is called.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ResendDigitalMessageRequestModel {

    @SerializedName("orderProductToken")
    private String orderProductToken = null;

    public void setOrderProductToken(String orderProductToken) {
        this.orderProductToken = orderProductToken;
    }

}
