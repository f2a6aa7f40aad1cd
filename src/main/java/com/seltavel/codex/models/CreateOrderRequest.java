/*
 * A mutable request body whose three fields start as null, are set through setters, and are sent
 * under the JSON keys named in the annotations. With Gson's default settings, fields left null are
 * omitted from the output.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class CreateOrderRequest {

    @SerializedName("orderCreationTime")
    private String orderCreationTime=null;
    @SerializedName("invoice")
    private InvoiceInfoRequest invoice=null;
    @SerializedName("customerTracking")
    private CustomerTrackingRequest customerTracking=null;

    public void setCustomerTracking(CustomerTrackingRequest customerTracking) {
        this.customerTracking = customerTracking;
    }

    public void setInvoice(InvoiceInfoRequest invoice) {
        this.invoice = invoice;
    }

    public void setOrderCreationTime(String orderCreationTime) {
        this.orderCreationTime = orderCreationTime;
    }
}
