/*
 * Carries one ordered product: its id and token, an analytics item, a list of extra products, the
 * receiver's name, address and phone, a wanted delivery day and month, and two flags. Gson maps
 * the annotated fields from JSON keys of the same names. The full constructor needs a non-null
 * extra-products list, while the mask and no-argument constructors fill in defaults: null for the
 * nullable fields, an empty list and false flags. Only isClap can change after construction,
 * through setClap.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ThanksOrderItem {
    /**
     * The wildcard type lets a list of any subclass be stored; getExtraProducts casts it back to
     * the base element type.
     */
    @SerializedName("extraProducts")
    private List<? extends ThanksPageExtraProductViewModel> extraProducts;
    /**
     * Has no SerializedName, so Gson uses its field name isClap; it is the only field with a
     * setter.
     */
    private boolean isClap;
    @SerializedName("isSubscribe")
    private boolean isSubscribe;
    @SerializedName("orderItemAnalytic")
    private ProductAnalyticItem orderItemAnalytic;
    @SerializedName("orderProductId")
    private Integer orderProductId;
    @SerializedName("orderProductToken")
    private String orderProductToken;
    @SerializedName("receiverAddress")
    private String receiverAddress;
    @SerializedName("receiverName")
    private String receiverName;
    @SerializedName("receiverPhone")
    private String receiverPhone;
    @SerializedName("receiverPhoneCountryId")
    private Integer receiverPhoneCountryId;
    @SerializedName("wantedDeliveryDay")
    private Integer wantedDeliveryDay;
    @SerializedName("wantedDeliveryMonth")
    private Integer wantedDeliveryMonth;

    public ThanksOrderItem(Integer orderProductId, String orderProductToken, ProductAnalyticItem orderItemAnalytic, List<? extends ThanksPageExtraProductViewModel> extraProducts, String receiverName, String receiverAddress, String receiverPhone, Integer receiverPhoneCountryId, Integer wantedDeliveryDay, Integer wantedDeliveryMonth, boolean isSubscribe, boolean isClap) {
        // A null extraProducts throws here before any field is set, while every other argument may
        // be null. The list reference is stored as given, so later changes made by the caller show
        // through getExtraProducts.
        Intrinsics.checkNotNullParameter(extraProducts, "extraProducts");
        this.orderProductId = orderProductId;
        this.orderProductToken = orderProductToken;
        this.orderItemAnalytic = orderItemAnalytic;
        this.extraProducts = extraProducts;
        this.receiverName = receiverName;
        this.receiverAddress = receiverAddress;
        this.receiverPhone = receiverPhone;
        this.receiverPhoneCountryId = receiverPhoneCountryId;
        this.wantedDeliveryDay = wantedDeliveryDay;
        this.wantedDeliveryMonth = wantedDeliveryMonth;
        this.isSubscribe = isSubscribe;
        this.isClap = isClap;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value
    public ThanksOrderItem(Integer orderProductId, String orderProductToken, ProductAnalyticItem orderItemAnalytic, List extraProducts, String receiverName, String receiverAddress, String receiverPhone, Integer receiverPhoneCountryId, Integer wantedDeliveryDay, Integer wantedDeliveryMonth, boolean isSubscribe, boolean isClap, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit i, counting from 0, stands for the i-th argument: bits 0 to 2 and 4 to 9 give null,
        // bit 3 gives a new empty ArrayList, and bits 10 and 11 give false. For example, mask 8
        // keeps every argument but swaps extraProducts for an empty list, which lets a null list
        // pass the check in the main constructor; the marker argument is not read.
        this((defaultsMask & 1) != 0 ? null : orderProductId, (defaultsMask & 2) != 0 ? null : orderProductToken,
                (defaultsMask & 4) != 0 ? null : orderItemAnalytic,
                (defaultsMask & 8) != 0 ? new ArrayList() : extraProducts, (defaultsMask & 0x10) != 0 ? null : receiverName,
                (defaultsMask & 0x20) != 0 ? null : receiverAddress, (defaultsMask & 0x40) != 0 ? null : receiverPhone,
                (defaultsMask & 0x80) != 0 ? null : receiverPhoneCountryId,
                (defaultsMask & 0x100) != 0 ? null : wantedDeliveryDay,
                (defaultsMask & 0x200) == 0 ? wantedDeliveryMonth : null, (defaultsMask & 0x400) != 0 ? false : isSubscribe,
                (defaultsMask & 0x800) == 0 ? isClap : false);
    }

    public ThanksOrderItem() {
        // 4095 is 0xFFF, setting all twelve bits, so every argument passed here is replaced,
        // giving an empty list, null fields and both flags false. Gson can build through this
        // constructor, so keys missing from the JSON keep these defaults.
        this(null, null, null, null, null, null, null, null, null, null, false, false, 4095, null);
    }

    public final List<ThanksPageExtraProductViewModel> getExtraProducts() {
        // Unchecked cast of the stored list; it returns that list itself and is non-null when the
        // item was built through a constructor.
        return (List<ThanksPageExtraProductViewModel>) this.extraProducts;
    }

    public final ProductAnalyticItem getOrderItemAnalytic() {
        return this.orderItemAnalytic;
    }

    public final String getOrderProductToken() {
        return this.orderProductToken;
    }

    public final String getReceiverAddress() {
        return this.receiverAddress;
    }

    public final String getReceiverName() {
        return this.receiverName;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        // Compares all twelve fields: the ten reference fields with null-tolerant equality,
        // extraProducts through List.equals element by element, then the two flags. Because isClap
        // takes part, calling setClap on an item held as a hash key or set member changes its
        // equality and its hash.
        if (this == other) {
            return true;
        }
        if (!(other instanceof com.seltavel.codex.models.ThanksOrderItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderProductId, ((com.seltavel.codex.models.ThanksOrderItem) other).orderProductId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderProductToken, ((com.seltavel.codex.models.ThanksOrderItem) other).orderProductToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderItemAnalytic, ((com.seltavel.codex.models.ThanksOrderItem) other).orderItemAnalytic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraProducts, ((com.seltavel.codex.models.ThanksOrderItem) other).extraProducts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverName, ((com.seltavel.codex.models.ThanksOrderItem) other).receiverName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverAddress, ((com.seltavel.codex.models.ThanksOrderItem) other).receiverAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverPhone, ((com.seltavel.codex.models.ThanksOrderItem) other).receiverPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverPhoneCountryId, ((com.seltavel.codex.models.ThanksOrderItem) other).receiverPhoneCountryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wantedDeliveryDay, ((com.seltavel.codex.models.ThanksOrderItem) other).wantedDeliveryDay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wantedDeliveryMonth, ((com.seltavel.codex.models.ThanksOrderItem) other).wantedDeliveryMonth)) {
            return false;
        }
        if (this.isSubscribe != ((com.seltavel.codex.models.ThanksOrderItem) other).isSubscribe) {
            return false;
        }
        if (this.isClap != ((com.seltavel.codex.models.ThanksOrderItem) other).isClap) {
            return false;
        }
        return true;
    }

    public final String getReceiverPhone() {
        return this.receiverPhone;
    }

    public final Integer getReceiverPhoneCountryId() {
        return this.receiverPhoneCountryId;
    }

    public final Integer getWantedDeliveryDay() {
        return this.wantedDeliveryDay;
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, multiplying the running value by 31
        // before each next field is added. extraProducts is hashed with no null check, so a null
        // list there throws NullPointerException.
        Integer productId = this.orderProductId;
        int monthHash = 0;
        int hashCode = (productId != null ? productId.hashCode() : 0) * 31;
        String productToken = this.orderProductToken;
        int hashCode2 = (hashCode + (productToken != null ? productToken.hashCode() : 0)) * 31;
        ProductAnalyticItem productAnalyticItem = this.orderItemAnalytic;
        int hashCode3 = (((hashCode2 + (productAnalyticItem != null ? productAnalyticItem.hashCode() : 0)) * 31) + this.extraProducts.hashCode()) * 31;
        String name = this.receiverName;
        int hashCode4 = (hashCode3 + (name != null ? name.hashCode() : 0)) * 31;
        String address = this.receiverAddress;
        int hashCode5 = (hashCode4 + (address != null ? address.hashCode() : 0)) * 31;
        String phone = this.receiverPhone;
        int hashCode6 = (hashCode5 + (phone != null ? phone.hashCode() : 0)) * 31;
        Integer phoneCountryId = this.receiverPhoneCountryId;
        int hashCode7 = (hashCode6 + (phoneCountryId != null ? phoneCountryId.hashCode() : 0)) * 31;
        Integer deliveryDay = this.wantedDeliveryDay;
        int hashCode8 = (hashCode7 + (deliveryDay != null ? deliveryDay.hashCode() : 0)) * 31;
        Integer deliveryMonth = this.wantedDeliveryMonth;
        if (deliveryMonth != null) {
            monthHash = deliveryMonth.hashCode();
        }
        int hashCode9 = (hashCode8 + monthHash) * 31;
        boolean subscribe = this.isSubscribe;
        // The flag branches reduce to adding 1 for true and 0 for false. For example, if hashCode9
        // were 0, isSubscribe true and isClap false give (0 + 1)*31 + 0 = 31.
        boolean clapFlag = true;
        if (subscribe) {
            subscribe = true;
        }
        int hashCode10 = (hashCode9 + (subscribe ? 1 : 0)) * 31;
        boolean clap = this.isClap;
        if (!clap) {
            clapFlag = clap;
        }
        return hashCode10 + (clapFlag ? 1 : 0);
    }

    public final Integer getWantedDeliveryMonth() {
        return this.wantedDeliveryMonth;
    }

    public final boolean isClap() {
        return this.isClap;
    }

    public final void setClap(boolean isClap) {
        // Also changes the result of equals and hashCode, since isClap is part of both.
        this.isClap = isClap;
    }

    @Override
    public java.lang.String toString() {
        // Every field is printed, including the receiver's name, address and phone, so that data
        // appears wherever this string is logged.
        return "ThanksOrderItem(orderProductId=" + this.orderProductId + ", orderProductToken=" + this.orderProductToken + ", orderItemAnalytic=" + this.orderItemAnalytic + ", extraProducts=" + this.extraProducts + ", receiverName=" + this.receiverName + ", receiverAddress=" + this.receiverAddress + ", receiverPhone=" + this.receiverPhone + ", receiverPhoneCountryId=" + this.receiverPhoneCountryId + ", wantedDeliveryDay=" + this.wantedDeliveryDay + ", wantedDeliveryMonth=" + this.wantedDeliveryMonth + ", isSubscribe=" + this.isSubscribe + ", isClap=" + this.isClap + ')';
    }
}
