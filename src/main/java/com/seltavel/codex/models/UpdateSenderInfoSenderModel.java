/*
 * Groups the customer and billing-detail parts of a sender-info update under the keys "customer"
 * and "billDetail". getBillDetail returns the stored instance itself, so changes made through it
 * show up in this request.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "WeakerAccess"})
public class UpdateSenderInfoSenderModel {

    @SerializedName("customer")
    private UpdateSenderInfoCustomerModel customer = null;

    @SerializedName("billDetail")
    private UpdateSenderInfoBillingDetailModel billDetail = null;

    public UpdateSenderInfoBillingDetailModel getBillDetail() {
        return billDetail;
    }

    public void setBillDetail(UpdateSenderInfoBillingDetailModel value) {
        billDetail = value;
    }

    public void setCustomer(UpdateSenderInfoCustomerModel value) {
        customer = value;
    }
}
