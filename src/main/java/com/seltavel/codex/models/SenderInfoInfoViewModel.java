package com.seltavel.codex.models;

import unnamed.JsonField;

/**
 * Groups the customer and bill-detail blocks. Both start null, so check either getter before use.
 */
public class SenderInfoInfoViewModel {
    @JsonField("customer")
    private SenderInfoCustomerViewModel customer = null;
    @JsonField("billDetail")
    private SenderInfoBillDetailViewModel billDetail = null;

    public SenderInfoBillDetailViewModel getBillDetail() {
        return this.billDetail;
    }

    public SenderInfoCustomerViewModel getCustomer() {
        return this.customer;
    }
}
