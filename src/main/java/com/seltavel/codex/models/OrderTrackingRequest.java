/*
 * Order tracking request holding customer info and an order number. Both are filled through
 * setters and serialized by Gson under the keys shown.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class OrderTrackingRequest {

    @SerializedName("customerInfo")
    private String customerInfo = null;

    @SerializedName("orderNumber")
    private String orderNumber = null;

    public void setCustomerInfo(String customerInfo) {
        this.customerInfo = customerInfo;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
