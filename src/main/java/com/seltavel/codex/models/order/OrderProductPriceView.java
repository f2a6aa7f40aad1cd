/*
 * Holds the price breakdown of an order product as an immutable value (amounts, a credit count,
 * currency text and three display flags) and moves it between Android components through a Parcel.
 * A Parcel is read back in sequence with no field names, so writeToParcel and
 * Creator.createFromParcel must use the same order. That order is the eight leading amounts, the
 * two currency strings, credit, creditCount, serviceDelivery, the three flags as ints, then the
 * two voucher discounts. equals and hashCode cover every field, so an instance rebuilt from its
 * own parcel compares equal to the source. getDisplayCurrency is the only member that derives a
 * value instead of returning a stored field.
 */
package com.seltavel.codex.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OrderProductPriceView implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR when rebuilding instances from a
     * Parcel, so renaming it breaks unparcelling.
     */
    public static final Parcelable.Creator<OrderProductPriceView> CREATOR = new Creator();
    private final double additionalProduct;
    private final double branchVoucherDiscountAmount;
    private final double cardTotal;
    private final double cargoDelivery;
    private final double credit;
    /**
     * This is the only whole-number field, so it is parcelled with writeInt and readInt rather
     * than as a double.
     */
    private final int creditCount;
    private final double csVoucherDiscountAmount;
    private final double current;
    private final String currency;
    /**
     * Unlike currency, this may be null, because the constructor checks only currency;
     * getDisplayCurrency falls back to currency when this is null.
     */
    private final String currencyCode;
    private final double discountAmount;
    private final double quickOrderDelivery;
    private final double serviceDelivery;
    /**
     * There is no getter for this flag; apart from equals, hashCode, toString and parcelling, it
     * is used only to choose between currencyCode and currency in getDisplayCurrency.
     */
    private final boolean showCurrencyCode;
    private final boolean showDecimalPart;
    private final boolean showDot;
    private final double total;
    private final double way;

    public static final class Creator implements Parcelable.Creator<OrderProductPriceView> {
        @Override
        public final OrderProductPriceView createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads run in exactly the order
            // writeToParcel wrote the fields, and that order matches the constructor's parameter
            // list. A new field needs its write and its read at the same position. The flags come
            // back true for any nonzero int.
            return new OrderProductPriceView(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readInt(), parcel.readDouble(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public final OrderProductPriceView[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new OrderProductPriceView[size];
        }
    }

    public OrderProductPriceView(double current, double additionalProduct, double cardTotal, double discountAmount, double total, double way, double quickOrderDelivery, double cargoDelivery, String currency, String currencyCode, double credit, int creditCount, double serviceDelivery, boolean showCurrencyCode, boolean showDecimalPart, boolean showDot, double branchVoucherDiscountAmount, double csVoucherDiscountAmount) {
        // Only currency is null-checked, and a null here throws at once; that guarantee lets
        // hashCode and getDisplayCurrency use currency without a null test, while currencyCode
        // still needs one.
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.current = current;
        this.additionalProduct = additionalProduct;
        this.cardTotal = cardTotal;
        this.discountAmount = discountAmount;
        this.total = total;
        this.way = way;
        this.quickOrderDelivery = quickOrderDelivery;
        this.cargoDelivery = cargoDelivery;
        this.currency = currency;
        this.currencyCode = currencyCode;
        this.credit = credit;
        this.creditCount = creditCount;
        this.serviceDelivery = serviceDelivery;
        this.showCurrencyCode = showCurrencyCode;
        this.showDecimalPart = showDecimalPart;
        this.showDot = showDot;
        this.branchVoucherDiscountAmount = branchVoucherDiscountAmount;
        this.csVoucherDiscountAmount = csVoucherDiscountAmount;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderProductPriceView)) {
            return false;
        }
        OrderProductPriceView view = (OrderProductPriceView) other;
        // Doubles are boxed and compared with Double.equals, which compares bit patterns: NaN
        // equals NaN, and 0.0 differs from -0.0. This matches Double.hashCode, so equal instances
        // always hash alike. A null currencyCode on both sides counts as equal.
        if (!Intrinsics.areEqual(Double.valueOf(this.current), Double.valueOf(view.current)) || !Intrinsics.areEqual(Double.valueOf(this.additionalProduct), Double.valueOf(view.additionalProduct)) || !Intrinsics.areEqual(Double.valueOf(this.cardTotal), Double.valueOf(view.cardTotal)) || !Intrinsics.areEqual(Double.valueOf(this.discountAmount), Double.valueOf(view.discountAmount)) || !Intrinsics.areEqual(Double.valueOf(this.total), Double.valueOf(view.total)) || !Intrinsics.areEqual(Double.valueOf(this.way), Double.valueOf(view.way)) || !Intrinsics.areEqual(Double.valueOf(this.quickOrderDelivery), Double.valueOf(view.quickOrderDelivery)) || !Intrinsics.areEqual(Double.valueOf(this.cargoDelivery), Double.valueOf(view.cargoDelivery)) || !Intrinsics.areEqual(this.currency, view.currency) || !Intrinsics.areEqual(this.currencyCode, view.currencyCode) || !Intrinsics.areEqual(Double.valueOf(this.credit), Double.valueOf(view.credit)) || this.creditCount != view.creditCount || !Intrinsics.areEqual(Double.valueOf(this.serviceDelivery), Double.valueOf(view.serviceDelivery)) || this.showCurrencyCode != view.showCurrencyCode || this.showDecimalPart != view.showDecimalPart || this.showDot != view.showDot || !Intrinsics.areEqual(Double.valueOf(this.branchVoucherDiscountAmount), Double.valueOf(view.branchVoucherDiscountAmount)) || !Intrinsics.areEqual(Double.valueOf(this.csVoucherDiscountAmount), Double.valueOf(view.csVoucherDiscountAmount))) {
            return false;
        }
        return true;
    }

    public final double getAdditionalProduct() {
        return this.additionalProduct;
    }

    public final double getBranchVoucherDiscountAmount() {
        return this.branchVoucherDiscountAmount;
    }

    public final double getCardTotal() {
        return this.cardTotal;
    }

    public final double getCargoDelivery() {
        return this.cargoDelivery;
    }

    public final double getCredit() {
        return this.credit;
    }

    public final int getCreditCount() {
        return this.creditCount;
    }

    public final double getCsVoucherDiscountAmount() {
        return this.csVoucherDiscountAmount;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final double getCurrent() {
        return this.current;
    }

    public final double getDiscountAmount() {
        return this.discountAmount;
    }

    // Uses the currency code when it is enabled and present, otherwise the currency symbol.
    public final String getDisplayCurrency() {
        String displayCurrency;
        String currencyCode = this.currencyCode;
        if (!this.showCurrencyCode || currencyCode == null) {
            displayCurrency = this.currency;
        } else {
            displayCurrency = currencyCode;
        }
        // The result is never null: the fallback branch returns currency, which the constructor
        // requires. For example, showCurrencyCode = true with currencyCode = null still yields
        // currency.
        return displayCurrency;
    }

    public final double getQuickOrderDelivery() {
        return this.quickOrderDelivery;
    }

    public final double getServiceDelivery() {
        return this.serviceDelivery;
    }

    public final boolean getShowDecimalPart() {
        return this.showDecimalPart;
    }

    public final boolean getShowDot() {
        return this.showDot;
    }

    public final double getTotal() {
        return this.total;
    }

    public final double getWay() {
        return this.way;
    }

    @Override
    public int hashCode() {
        // Fields are folded in constructor order with a multiplier of 31; currency is hashed
        // without a null guard because the constructor rejects null.
        int hashCode = ((((((((((((((((Double.hashCode(this.current) * 31) + Double.hashCode(this.additionalProduct)) * 31) + Double.hashCode(this.cardTotal)) * 31) + Double.hashCode(this.discountAmount)) * 31) + Double.hashCode(this.total)) * 31) + Double.hashCode(this.way)) * 31) + Double.hashCode(this.quickOrderDelivery)) * 31) + Double.hashCode(this.cargoDelivery)) * 31) + this.currency.hashCode()) * 31;
        String currencyCode = this.currencyCode;
        // A null currencyCode contributes 0 to the hash.
        int result = ((((((hashCode + (currencyCode == null ? 0 : currencyCode.hashCode())) * 31) + Double.hashCode(this.credit)) * 31) + Integer.hashCode(this.creditCount)) * 31) + Double.hashCode(this.serviceDelivery);
        // Each flag adds 1 when true and 0 when false before the next multiplication by 31, so
        // changing one flag alone changes the hash.
        result = (result * 31) + (this.showCurrencyCode ? 1 : 0);
        result = (result * 31) + (this.showDecimalPart ? 1 : 0);
        result = (result * 31) + (this.showDot ? 1 : 0);
        return (((result * 31) + Double.hashCode(this.branchVoucherDiscountAmount)) * 31) + Double.hashCode(this.csVoucherDiscountAmount);
    }

    @Override
    public String toString() {
        return "OrderProductPriceView(current=" + this.current + ", additionalProduct=" + this.additionalProduct + ", cardTotal=" + this.cardTotal + ", discountAmount=" + this.discountAmount + ", total=" + this.total + ", way=" + this.way + ", quickOrderDelivery=" + this.quickOrderDelivery + ", cargoDelivery=" + this.cargoDelivery + ", currency=" + this.currency + ", currencyCode=" + this.currencyCode + ", credit=" + this.credit + ", creditCount=" + this.creditCount + ", serviceDelivery=" + this.serviceDelivery + ", showCurrencyCode=" + this.showCurrencyCode + ", showDecimalPart=" + this.showDecimalPart + ", showDot=" + this.showDot + ", branchVoucherDiscountAmount=" + this.branchVoucherDiscountAmount + ", csVoucherDiscountAmount=" + this.csVoucherDiscountAmount + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeDouble(this.current);
        out.writeDouble(this.additionalProduct);
        out.writeDouble(this.cardTotal);
        out.writeDouble(this.discountAmount);
        out.writeDouble(this.total);
        out.writeDouble(this.way);
        out.writeDouble(this.quickOrderDelivery);
        out.writeDouble(this.cargoDelivery);
        // writeString accepts null, so a null currencyCode comes back as null from readString with
        // no extra presence flag.
        out.writeString(this.currency);
        out.writeString(this.currencyCode);
        out.writeDouble(this.credit);
        out.writeInt(this.creditCount);
        out.writeDouble(this.serviceDelivery);
        // Flags are written as 1 or 0; createFromParcel treats any nonzero int as true.
        out.writeInt(this.showCurrencyCode ? 1 : 0);
        out.writeInt(this.showDecimalPart ? 1 : 0);
        out.writeInt(this.showDot ? 1 : 0);
        out.writeDouble(this.branchVoucherDiscountAmount);
        out.writeDouble(this.csVoucherDiscountAmount);
    }
}
