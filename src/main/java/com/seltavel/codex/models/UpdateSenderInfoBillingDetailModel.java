/*
 * Billing part of a sender-info update, nested inside UpdateSenderInfoSenderModel as "billDetail".
 * It holds the tax number and office in UpdateSenderInfoTaxModel. Every field starts null and is
 * filled through a setter.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "WeakerAccess"})
public class UpdateSenderInfoBillingDetailModel {

    @SerializedName("company")
    private String company = null;

    @SerializedName("tax")
    private UpdateSenderInfoTaxModel tax = null;

    // Boxed, so an unset value stays null instead of 0.
    @SerializedName("useOfInvoice")
    private Integer useOfInvoice = null;

    @SerializedName("senderPostalCode")
    private String senderPostalCode = null;

    public void setCompany(String value) {
        company = value;
    }

    public void setSenderPostalCode(String postalCode) {
        senderPostalCode = postalCode;
    }

    public void setTax(UpdateSenderInfoTaxModel value) {
        tax = value;
    }

    public void setUseOfInvoice(Integer value) {
        useOfInvoice = value;
    }
}
