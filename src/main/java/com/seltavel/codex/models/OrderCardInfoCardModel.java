/*
 * Gson-mapped card details for an order item: a name, a message, an order product token and a
 * sending reason code, each null until it is set or decoded.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class OrderCardInfoCardModel {

    @SerializedName("name")
    private String name = null;

    @SerializedName("message")
    private String message = null;

    /**
     * The token has a setter but no getter in this class, so it reaches other code only through
     * serialization.
     */
    @SerializedName("orderProductToken")
    private String orderProductToken = null;

    /**
     * Boxed Integer, so a value missing from the JSON stays null instead of becoming 0.
     */
    @SerializedName("sendingReason")
    private Integer sendingReason = null;

    public OrderCardInfoCardModel() {
    }

    public String getMessage() {
        return this.message;
    }

    public String getName() {
        return this.name;
    }

    public Integer getSendingReason() {
        return this.sendingReason;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderProductToken(String orderProductToken) {
        this.orderProductToken = orderProductToken;
    }

    public void setSendingReason(Integer sendingReason) {
        this.sendingReason = sendingReason;
    }
}
