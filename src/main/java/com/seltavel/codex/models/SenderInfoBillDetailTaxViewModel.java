package com.seltavel.codex.models;

import unnamed.JsonField;

/**
 * Both fields start null, so either getter can return null.
 */
public class SenderInfoBillDetailTaxViewModel {
    @JsonField("number")
    private String number = null;
    @JsonField("office")
    private String office = null;

    public String getNumber() {
        return this.number;
    }

    public String getOffice() {
        return this.office;
    }
}
