/*
 * Holds delivery timing values for an order product: seven optional strings, a wanted delivery day
 * and month as ints, and one more optional string, none of them validated. Equality, hashing and
 * the string form cover all ten fields in constructor order. Instances travel as Parcelable:
 * writeToParcel writes the fields in constructor order, and the nested Creator reads them back in
 * that same order to call the constructor, so the two sequences must change together.
 */
package com.seltavel.codex.models.order;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class OrderProductTimeView implements Parcelable {
    
    /**
     * The Parcelable contract looks this field up by name, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<OrderProductTimeView> CREATOR = new OrderProductTimeView.Creator();
    
    private              String intendedDelivery;
    private              String intendedDeliveryDetailPage;
    private              String loaded;
    private              String delivered;
    private              String esitmatedDelivery;
    private              String shipmentProcessTime;
    private              String reserved;
    /**
     * Plain ints with no range check; whatever the caller passes, including 0 or values outside
     * the calendar, is stored and compared as is.
     */
    private              int    wantedDeliveryDay;
    private              int    wantedDeliveryMonth;
    @Nullable private String deliveryDateUpdateInfo;
    
    /**
     * Stores every argument without checks, so any of the strings may be null.
     */
    public OrderProductTimeView(
        @Nullable String intendedDelivery,
        @Nullable String intendedDeliveryDetailPage,
        @Nullable String loaded,
        @Nullable String delivered,
        @Nullable String esitmatedDelivery,
        @Nullable String shipmentProcessTime,
        @Nullable String reserved,
        int wantedDeliveryDay,
        int wantedDeliveryMonth,
        @Nullable String deliveryDateUpdateInfo) {
        this.intendedDelivery = intendedDelivery;
        this.intendedDeliveryDetailPage = intendedDeliveryDetailPage;
        this.loaded = loaded;
        this.delivered = delivered;
        this.esitmatedDelivery = esitmatedDelivery;
        this.shipmentProcessTime = shipmentProcessTime;
        this.reserved = reserved;
        this.wantedDeliveryDay = wantedDeliveryDay;
        this.wantedDeliveryMonth = wantedDeliveryMonth;
        this.deliveryDateUpdateInfo = deliveryDateUpdateInfo;
    }
    
    
    @Nullable public final String getDelivered() {
        return this.delivered;
    }
    
    
    @Nullable public final String getDeliveryDateUpdateInfo() {
        return this.deliveryDateUpdateInfo;
    }
    
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable() java.lang.Object other) {
        // Identity short-circuit: the same instance is equal without comparing fields.
        if (this == other) {
            return true;
        }
        // instanceof rejects null and every other type, so equals(null) returns false.
        if (!(other instanceof OrderProductTimeView)) {
            return false;
        }
        
        OrderProductTimeView view = (OrderProductTimeView)other;
        {
            
            // Each string compares through Intrinsics.areEqual, so two nulls match and a null
            // never matches a non-null value.
            if (!Intrinsics.areEqual(this.intendedDelivery, view.intendedDelivery)) {
                return false;
            }
            
            if (!Intrinsics.areEqual(this.intendedDeliveryDetailPage, view.intendedDeliveryDetailPage)) {
                return false;
            }
            
            if (!Intrinsics.areEqual(this.loaded, view.loaded)) {
                return false;
            }
            
            if (!Intrinsics.areEqual(this.delivered, view.delivered)) {
                return false;
            }
            
            if (!Intrinsics.areEqual(this.esitmatedDelivery, view.esitmatedDelivery)) {
                return false;
            }
            
            if (!Intrinsics.areEqual(this.shipmentProcessTime,
                              view.shipmentProcessTime)) {
                return false;
            }
            
            if (!Intrinsics.areEqual(this.reserved, view.reserved)) {
                return false;
            }
            
            if (this.wantedDeliveryDay != view.wantedDeliveryDay) {
                return false;
            }
            
            // Only when the month also matches does the result fall to the comparison of
            // deliveryDateUpdateInfo; any earlier mismatch returns false.
            if ((this.wantedDeliveryMonth == view.wantedDeliveryMonth)) {
                return Intrinsics.areEqual(this.deliveryDateUpdateInfo,
                                    view.deliveryDateUpdateInfo);
            }
            return false;
        }
    }
    
    
    @Nullable public final String getEsitmatedDelivery() {
        return this.esitmatedDelivery;
    }
    
    
    @Nullable public final String getIntendedDelivery() {
        return this.intendedDelivery;
    }
    
    
    @Nullable public final String getIntendedDeliveryDetailPage() {
        return this.intendedDeliveryDetailPage;
    }
    
    
    @java.lang.Override
    public final int hashCode() {
        // Ten slots in constructor order; null strings contribute 0 and the day and month
        // contribute their raw values.
        int[] ints = new int[10];
        {
            ints[0] = this.intendedDelivery == null ?
                    0 :
                    this.intendedDelivery.hashCode();
            ints[1] = this.intendedDeliveryDetailPage ==
                                   null ?
                    0 :
                    this.intendedDeliveryDetailPage.hashCode();
            ints[2] = this.loaded == null ?
                    0 :
                    this.loaded.hashCode();
            ints[3] = this.delivered == null ?
                    0 :
                    this.delivered.hashCode();
            ints[4] = this.esitmatedDelivery == null ?
                    0 :
                    this.esitmatedDelivery.hashCode();
            ints[5] = this.shipmentProcessTime == null ?
                    0 :
                    this.shipmentProcessTime.hashCode();
            ints[6] = this.reserved == null ?
                    0 : this.reserved.hashCode();
            // Day and month go in unchanged at positions later weighted by 31 squared and 31. So
            // day 5, month 3 adds 5*961+3*31 = 4898, while day 3, month 5 adds 2883+155 = 3038,
            // and swapped values hash apart.
            ints[7] = this.wantedDeliveryDay;
            ints[8] = this.wantedDeliveryMonth;
            ints[9] = this.deliveryDateUpdateInfo ==
                                  null ?
                    0 : this.deliveryDateUpdateInfo.hashCode();
        }
        // Fold the field hashes into a 31-based chain starting from zero
        int result = 0;
        // Same fold as result = result*31 + slot, which wraps on overflow. A view with every
        // string null and both ints 0 hashes to 0.
        for (int value : ints) {
            result = result * 31 + value;
        }
        return result;
    }
    
    
    @Nullable public final String getLoaded() {
        return this.loaded;
    }
    
    
    @Nullable public final String getReserved() {
        return this.reserved;
    }
    
    
    @Nullable public final String getShipmentProcessTime() {
        return this.shipmentProcessTime;
    }
    
    
    public final int getWantedDeliveryDay() {
        return this.wantedDeliveryDay;
    }
    
    
    public final int getWantedDeliveryMonth() {
        return this.wantedDeliveryMonth;
    }
    
    
    @androidx.annotation.NonNull
    @Override
    public String toString() {
        // Lists every field as name=value in constructor order, and null strings print as the text
        // null.
        return "OrderProductTimeView(" + "intendedDelivery=" + intendedDelivery + ", " + "intendedDeliveryDetailPage=" + intendedDeliveryDetailPage + ", " + "loaded=" + loaded + ", " + "delivered=" + delivered + ", " + "esitmatedDelivery=" + esitmatedDelivery + ", " + "shipmentProcessTime=" + shipmentProcessTime + ", " + "reserved=" + reserved + ", " + "wantedDeliveryDay=" + wantedDeliveryDay + ", " + "wantedDeliveryMonth=" + wantedDeliveryMonth + ", " + "deliveryDateUpdateInfo=" + deliveryDateUpdateInfo + ")";
    }
    
    
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public final int describeContents() {
        return 0;
    }
    
    
    /**
     * Writes seven strings, two ints and a final string. writeString keeps nulls, so null fields
     * come back as null. flags is ignored.
     */
    public final void writeToParcel(@androidx.annotation.NonNull() android.os.Parcel out,
                                    int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.intendedDelivery);
        out.writeString(this.intendedDeliveryDetailPage);
        out.writeString(this.loaded);
        out.writeString(this.delivered);
        out.writeString(this.esitmatedDelivery);
        out.writeString(this.shipmentProcessTime);
        out.writeString(this.reserved);
        out.writeInt(this.wantedDeliveryDay);
        out.writeInt(this.wantedDeliveryMonth);
        out.writeString(this.deliveryDateUpdateInfo);
    }
    
    public static final class Creator
            implements android.os.Parcelable.Creator<OrderProductTimeView> {
        @androidx.annotation.NonNull()
        public final OrderProductTimeView createFromParcel(@androidx.annotation.NonNull() android.os.Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the same ten values in the same order, relying on left-to-right argument
            // evaluation. The strings all share one type, so swapping two reads would silently
            // move values between fields rather than fail.
            return new OrderProductTimeView(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString());
        }
        
        
        @androidx.annotation.NonNull()
        public final OrderProductTimeView[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Creator contract expects.
            return new OrderProductTimeView[size];
        }
    }
}
