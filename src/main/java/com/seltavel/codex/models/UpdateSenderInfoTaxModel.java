/*
 * Tax number and tax office strings for the "tax" key inside UpdateSenderInfoBillingDetailModel;
 * both start null until their setters are called.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "WeakerAccess"})
public class UpdateSenderInfoTaxModel {

    @SerializedName("number")
    private String number = null;

    @SerializedName("office")
    private String office = null;

    public void setNumber(String value) {
        number = value;
    }

    public void setOffice(String value) {
        office = value;
    }
}
