/*
 * Holds an order barcode read from JSON by Gson: a total price with its currency symbol, the
 * barcode text, a cut-off note, a title, a warning and a titled list of information lines. Gson
 * matches each private field to the JSON key in its @SerializedName, and callers read the values
 * through getters. equals, hashCode and toString cover all eight fields in the same order, so two
 * instances compare equal only when every value matches.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OrderBarcode {
    @SerializedName("totalPrice")
    private double totalPrice;
    @SerializedName("currencySymbol")
    private String currencySymbol;
    @SerializedName("barcode")
    private String barcode;
    @SerializedName("cutOffInfo")
    private String cutOffInfo;
    @SerializedName("title")
    private String title;
    @SerializedName("warning")
    private String warning;
    @SerializedName("informationTitle")
    private String informationTitle;
    /**
     * getInformations returns this same list object, so any change a caller makes to it also
     * changes what equals and hashCode see.
     */
    @SerializedName("informations")
    private ArrayList<String> informations;

    public final String getBarcode() {
        return barcode;
    }

    public final String getCurrencySymbol() {
        return currencySymbol;
    }

    public final String getCutOffInfo() {
        return cutOffInfo;
    }

    public final String getInformationTitle() {
        return informationTitle;
    }

    public final ArrayList<String> getInformations() {
        return informations;
    }

    public final String getTitle() {
        return title;
    }

    public final double getTotalPrice() {
        return totalPrice;
    }

    public final String getWarning() {
        return warning;
    }

    /**
     * totalPrice is compared with Double.compare instead of ==, so NaN equals NaN while 0.0 and
     * -0.0 differ. The strings and the list go through Intrinsics.areEqual, where two nulls count
     * as equal and other values use equals. The first field that differs returns false.
     */
    @Override
    public final boolean equals(java.lang.Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderBarcode)) {
            return false;
        }
        OrderBarcode orderBarcode = (OrderBarcode) obj;
        if (!(Double.compare(this.totalPrice, orderBarcode.totalPrice) == 0)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencySymbol, orderBarcode.currencySymbol)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barcode, orderBarcode.barcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cutOffInfo, orderBarcode.cutOffInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, orderBarcode.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.warning, orderBarcode.warning)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.informationTitle, orderBarcode.informationTitle)) {
            return false;
        }
        ArrayList<String> arrayList = this.informations;
        ArrayList<String> arrayList2 = orderBarcode.informations;
        if (Intrinsics.areEqual(arrayList, arrayList2)) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals uses, multiplying by 31 before each add. For a
        // totalPrice hash h and a currencySymbol hash c, the first step gives h*31 + c. Int
        // overflow wraps silently.
        int hashCode = ((((((Double.hashCode(this.totalPrice) * 31 + this.currencySymbol.hashCode()) * 31
                + this.barcode.hashCode()) * 31 + this.cutOffInfo.hashCode()) * 31 + this.title.hashCode()) * 31
                + this.warning.hashCode()) * 31 + this.informationTitle.hashCode()) * 31 + this.informations.hashCode();
        return hashCode;
    }

    /**
     * Builds text such as OrderBarcode(totalPrice=12.5, currencySymbol=..., ...), and
     * StringBuilder.append prints a null field as "null".
     */
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("OrderBarcode(totalPrice=");
        sb2.append(this.totalPrice);
        sb2.append(", currencySymbol=");
        sb2.append(this.currencySymbol);
        sb2.append(", barcode=");
        sb2.append(this.barcode);
        sb2.append(", cutOffInfo=");
        sb2.append(this.cutOffInfo);
        sb2.append(", title=");
        sb2.append(this.title);
        sb2.append(", warning=");
        sb2.append(this.warning);
        sb2.append(", informationTitle=");
        sb2.append(this.informationTitle);
        sb2.append(", informations=");
        sb2.append(this.informations);
        sb2.append(')');
        String sb3 = sb2.toString();
        return sb3;
    }
}
