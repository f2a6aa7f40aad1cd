/*
 * Carries one report's figures: shipping, gross profit, tax rate, current and old values, totals,
 * several currency codes and local revenue and profit. It is filled from JSON through the Gson
 * names and passed between Android components as a Parcelable. The primitive double fields always
 * hold a number, while the boxed Double and String fields may be null. writeToParcel and the
 * Parcel constructor must list the fields in the same order, because a Parcel is read back in
 * sequence, and CREATOR rebuilds instances through that constructor. equals, hashCode and toString
 * cover all fifteen fields.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ReportViewModel implements Parcelable {
    @SerializedName("shipping")
    private double shipping;
    @SerializedName("grossProfit")
    private double grossProfit;
    @SerializedName("displayCurrencyCode")
    private String displayCurrencyCode;
    @SerializedName("ecommTotal")
    private Double ecommTotal;
    @SerializedName("ecommTotalCurrencyCode")
    private String ecommTotalCurrencyCode;
    @SerializedName("taxRate")
    private double taxRate;
    @SerializedName("current")
    private double current;
    @SerializedName("old")
    private Double old;
    @SerializedName("tax")
    private String tax;
    @SerializedName("total")
    private double total;
    @SerializedName("currency")
    private String currency;
    @SerializedName("currencyCode")
    private String currencyCode;
    @SerializedName("oldTotal")
    private Double oldTotal;
    @SerializedName("revenueLocal")
    private Double revenueLocal;
    @SerializedName("grossProfitLocal")
    private Double grossProfitLocal;
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     * The constructor argument is only a marker and is passed as null.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    /**
     * Stores every argument as given, without null checks.
     */
    public ReportViewModel(double shipping, double grossProfit, String displayCurrencyCode, Double ecommTotal, String ecommTotalCurrencyCode, double taxRate, double current, Double old, String tax, double total, String currency, String currencyCode, Double oldTotal, Double revenueLocal, Double grossProfitLocal) {
        this.shipping = shipping;
        this.grossProfit = grossProfit;
        this.displayCurrencyCode = displayCurrencyCode;
        this.ecommTotal = ecommTotal;
        this.ecommTotalCurrencyCode = ecommTotalCurrencyCode;
        this.taxRate = taxRate;
        this.current = current;
        this.old = old;
        this.tax = tax;
        this.total = total;
        this.currency = currency;
        this.currencyCode = currencyCode;
        this.oldTotal = oldTotal;
        this.revenueLocal = revenueLocal;
        this.grossProfitLocal = grossProfitLocal;
    }

    public final double getShipping() {
        return this.shipping;
    }

    public final double getGrossProfit() {
        return this.grossProfit;
    }

    public final String getDisplayCurrencyCode() {
        return this.displayCurrencyCode;
    }

    public final Double getEcommTotal() {
        return this.ecommTotal;
    }

    public final String getEcommTotalCurrencyCode() {
        return this.ecommTotalCurrencyCode;
    }

    public final double getTaxRate() {
        return this.taxRate;
    }

    public final double getCurrent() {
        return this.current;
    }

    public final double getTotal() {
        return this.total;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final Double getRevenueLocal() {
        return this.revenueLocal;
    }

    public final Double getGrossProfitLocal() {
        return this.grossProfitLocal;
    }

    /**
     * Each set bit in i replaces the matching argument with null, where bit n stands for the
     * parameter at position n counting from 0. For example, 4 is bit 2, displayCurrencyCode, and
     * 16384 is bit 14, grossProfitLocal. No bit is checked for the primitive doubles or for
     * ecommTotal, so those always pass through as given.
     */
    public ReportViewModel(double shipping, double grossProfit, String displayCurrencyCode, Double ecommTotal, String ecommTotalCurrencyCode, double taxRate, double current, Double old, String tax, double total, String currency, String currencyCode, Double oldTotal, Double revenueLocal, Double grossProfitLocal, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(shipping, grossProfit, (i & 4) != 0 ? null : displayCurrencyCode, ecommTotal, (i & 16) != 0 ? null : ecommTotalCurrencyCode, taxRate, current, (i & 128) != 0 ? null : old, (i & 256) != 0 ? null : tax, total, (i & 1024) != 0 ? null : currency, (i & 2048) != 0 ? null : currencyCode, (i & 4096) != 0 ? null : oldTotal, (i & 8192) != 0 ? null : revenueLocal, (i & 16384) != 0 ? null : grossProfitLocal);
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportViewModel)) {
            return false;
        }
        ReportViewModel other = (ReportViewModel) obj;
        // The primitive doubles are compared with Double.compare, so NaN equals NaN and 0.0
        // differs from -0.0, which matches Double.hashCode below. The boxed fields go through
        // areEqual, which accepts two nulls as equal.
        if (!(Double.compare(this.shipping, other.shipping) == 0)) {
            return false;
        }
        if (!(Double.compare(this.grossProfit, other.grossProfit) == 0)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayCurrencyCode, other.displayCurrencyCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ecommTotal, other.ecommTotal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ecommTotalCurrencyCode, other.ecommTotalCurrencyCode)) {
            return false;
        }
        if (!(Double.compare(this.taxRate, other.taxRate) == 0)) {
            return false;
        }
        if (!(Double.compare(this.current, other.current) == 0)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.old, other.old)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tax, other.tax)) {
            return false;
        }
        if (!(Double.compare(this.total, other.total) == 0)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, other.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyCode, other.currencyCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oldTotal, other.oldTotal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.revenueLocal, other.revenueLocal)) {
            return false;
        }
        return Intrinsics.areEqual(this.grossProfitLocal, other.grossProfitLocal);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash in
        // declaration order, using 0 for a null field. The locals only split the long expression.
        // For example, with shipping 1.0 and every other field zero or null, the result is
        // Double.hashCode(1.0) multiplied by 31 once for each of the remaining fourteen fields,
        // and the int arithmetic wraps silently on overflow.
        int result = Double.hashCode(this.shipping);
        int i = ((result * 31) + Double.hashCode(this.grossProfit)) * 31;
        String displayCurrencyCode = this.displayCurrencyCode;
        int result2 = (i + (displayCurrencyCode != null ? displayCurrencyCode.hashCode() : 0)) * 31;
        Double ecommTotalValue = this.ecommTotal;
        int i2 = (result2 + (ecommTotalValue != null ? ecommTotalValue.hashCode() : 0)) * 31;
        String ecommTotalCurrencyCode = this.ecommTotalCurrencyCode;
        int result3 = (((((i2 + (ecommTotalCurrencyCode != null ? ecommTotalCurrencyCode.hashCode() : 0)) * 31) + Double.hashCode(this.taxRate)) * 31) + Double.hashCode(this.current)) * 31;
        Double oldValue = this.old;
        int i3 = (result3 + (oldValue != null ? oldValue.hashCode() : 0)) * 31;
        String tax = this.tax;
        int result4 = ((((i3 + (tax != null ? tax.hashCode() : 0)) * 31) + Double.hashCode(this.total)) * 31) + (this.currency != null ? this.currency.hashCode() : 0);
        String currencyCode = this.currencyCode;
        int result5 = (((result4 * 31) + (currencyCode != null ? currencyCode.hashCode() : 0)) * 31) + (this.oldTotal != null ? this.oldTotal.hashCode() : 0);
        Double revenueLocalValue = this.revenueLocal;
        int i4 = ((result5 * 31) + (revenueLocalValue != null ? revenueLocalValue.hashCode() : 0)) * 31;
        Double grossProfitLocalValue = this.grossProfitLocal;
        return i4 + (grossProfitLocalValue != null ? grossProfitLocalValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ReportViewModel(shipping=" + this.shipping + ", grossProfit=" + this.grossProfit + ", displayCurrencyCode=" + this.displayCurrencyCode + ", ecommTotal=" + this.ecommTotal + ", ecommTotalCurrencyCode=" + this.ecommTotalCurrencyCode + ", taxRate=" + this.taxRate + ", current=" + this.current + ", old=" + this.old + ", tax=" + this.tax + ", total=" + this.total + ", currency=" + this.currency + ", currencyCode=" + this.currencyCode + ", oldTotal=" + this.oldTotal + ", revenueLocal=" + this.revenueLocal + ", grossProfitLocal=" + this.grossProfitLocal + ")";
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Fails on a null parcel before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order here is the read order in the Parcel constructor. Inserting, removing or
        // reordering a field here without the same change there shifts every later read.
        parcel.writeDouble(this.shipping);
        parcel.writeDouble(this.grossProfit);
        parcel.writeString(this.displayCurrencyCode);
        Double obj = this.ecommTotal;
        // ecommTotal is written with writeValue so that a null survives the round trip.
        parcel.writeValue(obj);
        parcel.writeString(this.ecommTotalCurrencyCode);
        parcel.writeDouble(this.taxRate);
        parcel.writeDouble(this.current);
        // old, and oldTotal below, use writeValue for the same reason, so readOptionalValueDouble
        // must read them back at the same positions.
        parcel.writeValue(this.old);
        parcel.writeString(this.tax);
        parcel.writeDouble(this.total);
        parcel.writeString(this.currency);
        parcel.writeString(this.currencyCode);
        parcel.writeValue(this.oldTotal);
    }

    // revenueLocal and grossProfitLocal are not parcelled and come back as null
    public ReportViewModel(Parcel parcel) {
        // Java evaluates arguments left to right, so the thirteen reads happen in the order
        // writeToParcel wrote them. The mask 24576 is 8192 + 16384, which are bits 13 and 14 and
        // force revenueLocal and grossProfitLocal to null. No other bit is set, so every value
        // that was read passes through unchanged.
        this(parcel.readDouble(), parcel.readDouble(), parcel.readString(), readOptionalValueDouble(parcel), parcel.readString(), parcel.readDouble(), parcel.readDouble(), readOptionalValueDouble(parcel), parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readString(), readOptionalValueDouble(parcel), null, null, 24576, null);
    }

    /**
     * Reads one value written by writeValue and keeps it only if it is a Double; a written null,
     * or a value of any other type, yields null.
     */
    private static final Double readOptionalValueDouble(Parcel parcel) {
        java.lang.Object value = parcel.readValue(double.class.getClassLoader());
        return value instanceof Double ? (Double) value : null;
    }

    public static final class CREATOR implements Parcelable.Creator<ReportViewModel> {
        public CREATOR() {
        }

        /**
         * The marker argument only gives this constructor a distinct signature; it is ignored, and
         * the call delegates to the no-argument constructor.
         */
        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public ReportViewModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Delegates to the Parcel constructor, which consumes the fields in write order.
            return new ReportViewModel(parcel);
        }

        @Override
        public ReportViewModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for Android to fill.
            return new ReportViewModel[size];
        }
    }
}
