/*
 * Gson-mapped bill details for the sender: company, a nested tax block, postal code, and
 * invoice-use choices, with flags for showing the postal code and invoice-use fields.
 */
package com.seltavel.codex.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SenderInfoBillDetailViewModel {
    @SerializedName("company")
    private String company = null;
    @SerializedName("tax")
    private SenderInfoBillDetailTaxViewModel tax = null;
    @SerializedName("showUseOfInvoice")
    private Boolean showUseOfInvoice = false;
    @SerializedName("useOfInvoice")
    private Integer useOfInvoice = null;
    @SerializedName("useOfInvoiceList")
    private List<UseOfInvoiceModel> useOfInvoiceList = null;
    @SerializedName("senderPostalCode")
    private String senderPostalCode = null;
    @SerializedName("showPostalCode")
    private Boolean showPostalCode = this.showUseOfInvoice;

    public String getCompany() {
        return this.company;
    }

    public String getSenderPostalCode() {
        return this.senderPostalCode;
    }

    public Boolean getShowPostalCode() {
        return this.showPostalCode;
    }

    public Boolean getShowUseOfInvoice() {
        return this.showUseOfInvoice;
    }

    public SenderInfoBillDetailTaxViewModel getTax() {
        return this.tax;
    }

    public Integer getUseOfInvoice() {
        return this.useOfInvoice;
    }

    public List<UseOfInvoiceModel> getUseOfInvoiceList() {
        return this.useOfInvoiceList;
    }
}
