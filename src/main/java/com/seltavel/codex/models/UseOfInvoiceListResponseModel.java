/*
 * Response holding a list of UseOfInvoiceModel key-value entries under "useOfInvoiceList", with
 * equality and hashing based on that list.
 */
package com.seltavel.codex.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UseOfInvoiceListResponseModel {
    @SerializedName("useOfInvoiceList")
    private List<UseOfInvoiceModel> useOfInvoiceList;

    public final List<UseOfInvoiceModel> getUseOfInvoiceList() {
        return this.useOfInvoiceList;
    }

    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UseOfInvoiceListResponseModel)) {
            return false;
        }
        // List equality compares element by element through UseOfInvoiceModel.equals, so two
        // responses with the same entries in the same order are equal.
        if (!Intrinsics.areEqual(this.useOfInvoiceList, ((UseOfInvoiceListResponseModel) other).useOfInvoiceList)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null list hashes to 0, matching equals, where two null lists are equal.
        return this.useOfInvoiceList == null ? 0 : this.useOfInvoiceList.hashCode();
    }

    public String toString() {
        return "UseOfInvoiceListResponseModel(useOfInvoiceList=" + this.useOfInvoiceList + ')';
    }
}
