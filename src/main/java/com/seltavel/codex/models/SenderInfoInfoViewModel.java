/*
 * Gson-mapped middle layer grouping the customer record and the bill details; either is null when
 * its key is absent, so callers check before reading nested fields.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class SenderInfoInfoViewModel {
    @SerializedName("customer")
    private SenderInfoCustomerViewModel customer = null;
    @SerializedName("billDetail")
    private SenderInfoBillDetailViewModel billDetail = null;

    public SenderInfoBillDetailViewModel getBillDetail() {
        return this.billDetail;
    }

    public SenderInfoCustomerViewModel getCustomer() {
        return this.customer;
    }
}
