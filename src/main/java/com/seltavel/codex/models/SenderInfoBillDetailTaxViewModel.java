/*
 * Gson-mapped pair of tax number and office strings; each stays null when its key is missing from
 * the JSON.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class SenderInfoBillDetailTaxViewModel {
    @SerializedName("number")
    private String number = null;
    @SerializedName("office")
    private String office = null;

    public String getNumber() {
        return this.number;
    }

    public String getOffice() {
        return this.office;
    }
}
