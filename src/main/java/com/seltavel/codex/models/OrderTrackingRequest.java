package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * Both fields start null and are written only through the setters.
 */
public class OrderTrackingRequest {

    @kr5("customerInfo")
    private String customerInfo = null;

    @kr5("orderNumber")
    private String orderNumber = null;

    public void setCustomerInfo(String customerInfo) {
        this.customerInfo = customerInfo;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
