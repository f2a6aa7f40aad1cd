/*
 * Holds one fixed snapshot of a shopping cart's order details: a category, receiver and
 * message-card flags, invoice and payment choices, and four money totals. Gson fills each field
 * from the JSON key of the same name. Every field is a nullable boxed type, so a missing JSON key
 * or a default-built instance leaves it null rather than false or zero. The mask constructor and
 * the no-argument constructor both lead into the eleven-argument constructor. equals, hashCode and
 * toString all walk the same eleven fields in declaration order.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * No setters are declared, so a value changes only by building a new instance through a
 * constructor or through Gson deserialization.
 */
public final class ShoppingCartSegmentModel{

    @SerializedName("category0")
    private final String category0;

    @SerializedName("isSenderReceiverSame")
    private final Boolean isSenderReceiverSame;

    @SerializedName("receiverRegion")
    private final String receiverRegion;

    @SerializedName("isMessageCardIncluded")
    private final Boolean isMessageCardIncluded;

    @SerializedName("invoiceType")
    private final String invoiceType;

    @SerializedName("paymentBankInfo")
    private final String paymentBankInfo;

    @SerializedName("payType")
    private final String payType;

    @SerializedName("shippingCost")
    private final Double shippingCost;

    @SerializedName("subTotal")
    private final Double subTotal;

    @SerializedName("sum")
    private final Double sum;

    @SerializedName("tax")
    private final Double tax;

    /**
     * Parameters follow field declaration order, and the mask constructor assigns its bit
     * positions in that same order, so reordering parameters here means reordering the mask bits
     * too.
     */
    public ShoppingCartSegmentModel(String category0, Boolean isSenderReceiverSame, String receiverRegion, Boolean isMessageCardIncluded, String invoiceType, String paymentBankInfo, String payType, Double shippingCost, Double subTotal, Double sum, Double tax) {
        this.category0 = category0;
        this.isSenderReceiverSame = isSenderReceiverSame;
        this.receiverRegion = receiverRegion;
        this.isMessageCardIncluded = isMessageCardIncluded;
        this.invoiceType = invoiceType;
        this.paymentBankInfo = paymentBankInfo;
        this.payType = payType;
        this.shippingCost = shippingCost;
        this.subTotal = subTotal;
        this.sum = sum;
        this.tax = tax;
    }

    // Each set bit of the mask replaces the matching argument with its default (null).
    public ShoppingCartSegmentModel(String str, Boolean bool, String str2, Boolean bool2, String str3, String str4, String str5, Double d, Double d2, Double d3, Double d4, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit values run in parameter order, from 1 for category0 up to 1024 for tax. For example,
        // a mask of 5 (1 + 4) turns category0 and receiverRegion into null and keeps the other
        // nine arguments. The marker argument is never read.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : bool, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : bool2, (i & 16) != 0 ? null : str3, (i & 32) != 0 ? null : str4, (i & 64) != 0 ? null : str5, (i & 128) != 0 ? null : d, (i & 256) != 0 ? null : d2, (i & 512) != 0 ? null : d3, (i & 1024) != 0 ? null : d4);
    }

    public ShoppingCartSegmentModel() {
        // 2047 is the eleven low bits all set (1 + 2 + ... + 1024), so every argument passed here
        // is discarded and every field ends up null.
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    public final String getCategory0() {
        return this.category0;
    }

    public final String getInvoiceType() {
        return this.invoiceType;
    }

    public final String getPayType() {
        return this.payType;
    }

    public final String getPaymentBankInfo() {
        return this.paymentBankInfo;
    }

    public final String getReceiverRegion() {
        return this.receiverRegion;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingCartSegmentModel)) {
            return false;
        }
        ShoppingCartSegmentModel shoppingCartSegmentModel = (ShoppingCartSegmentModel) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the totals
        // follow Double.equals: NaN equals NaN, but 0.0 and -0.0 differ. The chain stops at the
        // first field that does not match.
        if (!Intrinsics.areEqual(this.category0, shoppingCartSegmentModel.category0) || !Intrinsics.areEqual(this.isSenderReceiverSame, shoppingCartSegmentModel.isSenderReceiverSame) || !Intrinsics.areEqual(this.receiverRegion, shoppingCartSegmentModel.receiverRegion) || !Intrinsics.areEqual(this.isMessageCardIncluded, shoppingCartSegmentModel.isMessageCardIncluded) || !Intrinsics.areEqual(this.invoiceType, shoppingCartSegmentModel.invoiceType) || !Intrinsics.areEqual(this.paymentBankInfo, shoppingCartSegmentModel.paymentBankInfo) || !Intrinsics.areEqual(this.payType, shoppingCartSegmentModel.payType) || !Intrinsics.areEqual(this.shippingCost, shoppingCartSegmentModel.shippingCost) || !Intrinsics.areEqual(this.subTotal, shoppingCartSegmentModel.subTotal) || !Intrinsics.areEqual(this.sum, shoppingCartSegmentModel.sum) || !Intrinsics.areEqual(this.tax, shoppingCartSegmentModel.tax)) {
            return false;
        }
        return true;
    }

    /**
     * Totals are kept exactly as received; nothing in this class computes sum from subTotal, tax
     * or shippingCost.
     */
    public final Double getShippingCost() {
        return this.shippingCost;
    }

    public final Double getSubTotal() {
        return this.subTotal;
    }

    public final Double getSum() {
        return this.sum;
    }

    @Override
    public int hashCode() {
        String category0 = this.category0;
        int i = 0;
        // Each step adds one field's hash to the running value, using 0 for null, and multiplies
        // by 31. An all-null instance therefore hashes to 0, which fits with two all-null
        // instances being equal.
        int hashCode = (category0 != null ? category0.hashCode() : 0) * 31;
        Boolean isSenderReceiverSame = this.isSenderReceiverSame;
        int hashCode2 = (hashCode + (isSenderReceiverSame != null ? isSenderReceiverSame.hashCode() : 0)) * 31;
        String receiverRegion = this.receiverRegion;
        int hashCode3 = (hashCode2 + (receiverRegion != null ? receiverRegion.hashCode() : 0)) * 31;
        Boolean isMessageCardIncluded = this.isMessageCardIncluded;
        int hashCode4 = (hashCode3 + (isMessageCardIncluded != null ? isMessageCardIncluded.hashCode() : 0)) * 31;
        String invoiceType = this.invoiceType;
        int hashCode5 = (hashCode4 + (invoiceType != null ? invoiceType.hashCode() : 0)) * 31;
        String paymentBankInfo = this.paymentBankInfo;
        int hashCode6 = (hashCode5 + (paymentBankInfo != null ? paymentBankInfo.hashCode() : 0)) * 31;
        String payType = this.payType;
        int hashCode7 = (hashCode6 + (payType != null ? payType.hashCode() : 0)) * 31;
        Double shippingCost = this.shippingCost;
        int hashCode8 = (hashCode7 + (shippingCost != null ? shippingCost.hashCode() : 0)) * 31;
        Double subTotal = this.subTotal;
        int hashCode9 = (hashCode8 + (subTotal != null ? subTotal.hashCode() : 0)) * 31;
        Double sum = this.sum;
        int hashCode10 = (hashCode9 + (sum != null ? sum.hashCode() : 0)) * 31;
        // tax is added last with no final multiplication, so a model with only tax set hashes to
        // exactly tax.hashCode().
        Double d4 = this.tax;
        if (d4 != null) {
            i = d4.hashCode();
        }
        return hashCode10 + i;
    }

    public final Double getTax() {
        return this.tax;
    }

    public final Boolean getIsMessageCardIncluded() {
        return this.isMessageCardIncluded;
    }

    public final Boolean getIsSenderReceiverSame() {
        return this.isSenderReceiverSame;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order inside "ShoppingCartSegmentModel(...)", and a
        // null field appears as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("ShoppingCartSegmentModel(category0=");
        sb.append(this.category0);
        sb.append(", isSenderReceiverSame=");
        sb.append(this.isSenderReceiverSame);
        sb.append(", receiverRegion=");
        sb.append(this.receiverRegion);
        sb.append(", isMessageCardIncluded=");
        sb.append(this.isMessageCardIncluded);
        sb.append(", invoiceType=");
        sb.append(this.invoiceType);
        sb.append(", paymentBankInfo=");
        sb.append(this.paymentBankInfo);
        sb.append(", payType=");
        sb.append(this.payType);
        sb.append(", shippingCost=");
        sb.append(this.shippingCost);
        sb.append(", subTotal=");
        sb.append(this.subTotal);
        sb.append(", sum=");
        sb.append(this.sum);
        sb.append(", tax=");
        sb.append(this.tax);
        sb.append(")");
        return sb.toString();
    }
}
