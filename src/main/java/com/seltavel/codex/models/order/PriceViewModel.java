/*
 * Holds the prices and display flags for one order price and carries them between Android
 * components as a Parcelable. The tax text picks which pair of prices is shown: when it is null or
 * empty, getEffectivePrice and getOldPrice return total and oldTotal, and otherwise current and
 * old. equals, hashCode and toString each cover all seventeen fields. writeToParcel and
 * Creator.createFromParcel move the fields in one fixed order. current and total are the only
 * fields setters can change after construction.
 */
package com.seltavel.codex.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PriceViewModel implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, so it must
     * stay public and keep this name.
     */
    public static final Parcelable.Creator<PriceViewModel> CREATOR = new PriceViewModel.Creator();
    /**
     * May be null. Null or empty text makes getEffectivePrice and getOldPrice use total and
     * oldTotal instead of current and old.
     */
    private final String tax;
    private final double csVoucherDiscountAmount;
    private final Integer discountPercentage;
    private final String currency;
    private final String currencyCode;
    private final boolean showDot;
    private final boolean showCurrencyCode;
    private final double branchVoucherDiscountAmount;
    private final Double old;
    private final boolean showRegisterCardButton;
    private final Double subscriptionDiscountPercentage;
    /**
     * Not final: setTotal can change it later, which changes getEffectivePrice, equals and
     * hashCode. An instance mutated while held in a hash-based collection stays filed under its
     * old hash.
     */
    private double total;
    private final double subscriptionPrice;
    private final Double oldTotal;
    private final Double dateBasedDiscountAmount;
    /**
     * Not final, like total: setCurrent changes equality, hashing and the effective price whenever
     * tax is non-empty.
     */
    private double current;
    private final boolean showDecimalPart;

    public PriceViewModel(double current, double total, String currency, Double old, Double oldTotal, String tax, String currencyCode, Integer discountPercentage, double subscriptionPrice, Double subscriptionDiscountPercentage, boolean showCurrencyCode, boolean showDecimalPart, boolean showDot, boolean showRegisterCardButton, Double dateBasedDiscountAmount, double branchVoucherDiscountAmount, double csVoucherDiscountAmount) {
        // Only currency is checked, and a null one throws before any field is assigned. The other
        // reference parameters may be null.
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.current = current;
        this.total = total;
        this.currency = currency;
        this.old = old;
        this.oldTotal = oldTotal;
        this.tax = tax;
        this.currencyCode = currencyCode;
        this.discountPercentage = discountPercentage;
        this.subscriptionPrice = subscriptionPrice;
        this.subscriptionDiscountPercentage = subscriptionDiscountPercentage;
        this.showCurrencyCode = showCurrencyCode;
        this.showDecimalPart = showDecimalPart;
        this.showDot = showDot;
        this.showRegisterCardButton = showRegisterCardButton;
        this.dateBasedDiscountAmount = dateBasedDiscountAmount;
        this.branchVoucherDiscountAmount = branchVoucherDiscountAmount;
        this.csVoucherDiscountAmount = csVoucherDiscountAmount;
    }

    public final double getCurrent() {
        return this.current;
    }

    public final double getEffectivePrice() {
        // For example, with current 100.0 and total 120.0, a tax of "" gives 120.0 and a tax of
        // "18" gives 100.0.
        return (this.tax == null || this.tax.length() == 0) ? this.total : this.current;
    }

    public final double getOldPrice() {
        // A missing old value becomes 0.0 rather than null. For example, with a null tax and a
        // null oldTotal, the result is 0.0 even when old is 150.0.
        return (this.tax == null || this.tax.length() == 0) ? (this.oldTotal != null ? this.oldTotal.doubleValue() : 0.0d) : (this.old != null ? this.old.doubleValue() : 0.0d);
    }

    /** The shown current price: the same value as getEffectivePrice (Kotlin callers read it as newCurrent). */
    public final double getNewCurrent() {
        return getEffectivePrice();
    }

    /** The shown old price: the same value as getOldPrice (Kotlin callers read it as newOld). */
    public final double getNewOld() {
        return getOldPrice();
    }

    public final double getTotal() {
        return this.total;
    }

    /**
     * Takes effect in getEffectivePrice only while tax is non-empty, because an empty tax makes it
     * read total.
     */
    public final void setCurrent(double current) {
        this.current = current;
    }

    public final void setTotal(double total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getCurrency() {
        return this.currency;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceViewModel)) {
            return false;
        }
        PriceViewModel priceViewModel = (PriceViewModel) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.current, priceViewModel.current) != 0) {
            return false;
        }
        if (Double.compare(this.total, priceViewModel.total) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, priceViewModel.currency)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two null boxed values count as equal.
        if (!Intrinsics.areEqual(this.old, priceViewModel.old)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oldTotal, priceViewModel.oldTotal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tax, priceViewModel.tax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyCode, priceViewModel.currencyCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountPercentage, priceViewModel.discountPercentage)) {
            return false;
        }
        if (Double.compare(this.subscriptionPrice, priceViewModel.subscriptionPrice) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionDiscountPercentage, priceViewModel.subscriptionDiscountPercentage)) {
            return false;
        }
        if (this.showCurrencyCode != priceViewModel.showCurrencyCode) {
            return false;
        }
        if (this.showDecimalPart != priceViewModel.showDecimalPart) {
            return false;
        }
        if (this.showDot != priceViewModel.showDot) {
            return false;
        }
        if (this.showRegisterCardButton != priceViewModel.showRegisterCardButton) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateBasedDiscountAmount, priceViewModel.dateBasedDiscountAmount)) {
            return false;
        }
        if (Double.compare(this.branchVoucherDiscountAmount, priceViewModel.branchVoucherDiscountAmount) != 0) {
            return false;
        }
        return Double.compare(this.csVoucherDiscountAmount, priceViewModel.csVoucherDiscountAmount) == 0;
    }

    /**
     * Returns the currency field, the same as getCurrency, not currencyCode.
     */
    public final String getCurrencyAlias() {
        return this.currency;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final double getCurrentValue() {
        return this.current;
    }

    public final Double getDateBasedDiscountAmount() {
        return this.dateBasedDiscountAmount;
    }

    public final Integer getDiscountPercentage() {
        return this.discountPercentage;
    }

    public final String getDisplayCurrency() {
        // Falls back to currency unless both conditions hold. For example, with showCurrencyCode
        // true and currencyCode "EUR", the result is "EUR". With currencyCode null, or with the
        // flag false, the result is currency (say "€").
        return (!this.showCurrencyCode || this.currencyCode == null) ? this.currency : this.currencyCode;
    }

    public final Double getOldTotal() {
        return this.oldTotal;
    }

    public final Double getSubscriptionDiscountPercentage() {
        return this.subscriptionDiscountPercentage;
    }

    public final double getSubscriptionPrice() {
        return this.subscriptionPrice;
    }

    public final String getTax() {
        return this.tax;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as hash * 31 + fieldHash, in the same field order as equals.
        // currency can be dereferenced without a check because the constructor rejects null.
        int withCurrency = ((((Double.hashCode(this.current) * 31) + Double.hashCode(this.total)) * 31) + this.currency.hashCode()) * 31;
        Double old = this.old;
        int dateBasedHash = 0;
        // Null nullable fields contribute 0 to the hash.
        int withOld = (withCurrency + (old == null ? 0 : old.hashCode())) * 31;
        Double oldTotal = this.oldTotal;
        int withOldTotal = (withOld + (oldTotal == null ? 0 : oldTotal.hashCode())) * 31;
        String tax = this.tax;
        int withTax = (withOldTotal + (tax == null ? 0 : tax.hashCode())) * 31;
        String currencyCode = this.currencyCode;
        int withCurrencyCode = (withTax + (currencyCode == null ? 0 : currencyCode.hashCode())) * 31;
        Integer discountPercentage = this.discountPercentage;
        int withSubscriptionPrice = (((withCurrencyCode + (discountPercentage == null ? 0 : discountPercentage.hashCode())) * 31) + Double.hashCode(this.subscriptionPrice)) * 31;
        Double subscriptionDiscountPercentage = this.subscriptionDiscountPercentage;
        int withSubscriptionDiscount = (withSubscriptionPrice + (subscriptionDiscountPercentage == null ? 0 : subscriptionDiscountPercentage.hashCode())) * 31;
        // Booleans contribute 1 or 0.
        int showCurrencyCodeHash = this.showCurrencyCode ? 1 : 0;
        int withShowCurrencyCode = (withSubscriptionDiscount + showCurrencyCodeHash) * 31;
        int showDecimalPartHash = this.showDecimalPart ? 1 : 0;
        int withShowDecimalPart = (withShowCurrencyCode + showDecimalPartHash) * 31;
        int showDotHash = this.showDot ? 1 : 0;
        int withShowDot = (withShowDecimalPart + showDotHash) * 31;
        int showRegisterCardButtonHash = this.showRegisterCardButton ? 1 : 0;
        int withShowRegisterCardButton = (withShowDot + showRegisterCardButtonHash) * 31;
        Double dateBasedDiscountAmount = this.dateBasedDiscountAmount;
        if (dateBasedDiscountAmount != null) {
            dateBasedHash = dateBasedDiscountAmount.hashCode();
        }
        return ((((withShowRegisterCardButton + dateBasedHash) * 31) + Double.hashCode(this.branchVoucherDiscountAmount)) * 31) + Double.hashCode(this.csVoucherDiscountAmount);
    }

    public final boolean isShowDecimalPart() {
        return this.showDecimalPart;
    }

    public final boolean isShowDot() {
        return this.showDot;
    }

    public final boolean isShowRegisterCardButton() {
        return this.showRegisterCardButton;
    }

    @Override
    public String toString() {
        return "PriceViewModel(current=" + this.current + ", total=" + this.total + ", currency=" + this.currency + ", old=" + this.old + ", oldTotal=" + this.oldTotal + ", tax=" + this.tax + ", currencyCode=" + this.currencyCode + ", discountPercentage=" + this.discountPercentage + ", subscriptionPrice=" + this.subscriptionPrice + ", subscriptionDiscountPercentage=" + this.subscriptionDiscountPercentage + ", showCurrencyCode=" + this.showCurrencyCode + ", showDecimalPart=" + this.showDecimalPart + ", showDot=" + this.showDot + ", showRegisterCardButton=" + this.showRegisterCardButton + ", dateBasedDiscountAmount=" + this.dateBasedDiscountAmount + ", branchVoucherDiscountAmount=" + this.branchVoucherDiscountAmount + ", csVoucherDiscountAmount=" + this.csVoucherDiscountAmount + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Throws if the parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeDouble(this.current);
        parcel.writeDouble(this.total);
        parcel.writeString(this.currency);
        // Nullable numbers are written as an int flag, 0 for null or 1 followed by the value, so
        // the reader knows whether a value follows.
        if (this.old == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(this.old.doubleValue());
        }
        if (this.oldTotal == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(this.oldTotal.doubleValue());
        }
        // writeString accepts null, so these nullable strings need no flag.
        parcel.writeString(this.tax);
        parcel.writeString(this.currencyCode);
        if (this.discountPercentage == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.discountPercentage.intValue());
        }
        parcel.writeDouble(this.subscriptionPrice);
        if (this.subscriptionDiscountPercentage == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(this.subscriptionDiscountPercentage.doubleValue());
        }
        // Booleans travel as ints 1 or 0, and createFromParcel reads any nonzero value as true.
        parcel.writeInt(this.showCurrencyCode ? 1 : 0);
        parcel.writeInt(this.showDecimalPart ? 1 : 0);
        parcel.writeInt(this.showDot ? 1 : 0);
        parcel.writeInt(this.showRegisterCardButton ? 1 : 0);
        if (this.dateBasedDiscountAmount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(this.dateBasedDiscountAmount.doubleValue());
        }
        // Primitive doubles are always written. These two come last, matching the final two
        // readDouble calls in createFromParcel.
        parcel.writeDouble(this.branchVoucherDiscountAmount);
        parcel.writeDouble(this.csVoucherDiscountAmount);
    }

    public static final class Creator implements Parcelable.Creator<PriceViewModel> {
        @Override
        public final PriceViewModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in constructor-parameter
            // order, which matches the write order in writeToParcel. Each `readInt() == 0 ? null :
            // ...` reads the value only when its flag was nonzero. A field added to one side must
            // be added at the same position on the other side.
            return new PriceViewModel(parcel.readDouble(), parcel.readDouble(), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readDouble(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public final PriceViewModel[] newArray(int size) {
            // Returns an array of nulls of the requested length, for Parcel's array reading.
            return new PriceViewModel[size];
        }
    }
}
