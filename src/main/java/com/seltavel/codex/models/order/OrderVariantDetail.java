/*
 * Holds one name and value pair for an order variant, both required and checked for null at
 * construction. Equality and hashing use the pair. The type is Parcelable: it writes name then
 * value, and the nested Creator reads them back in that order.
 */
package com.seltavel.codex.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class OrderVariantDetail implements Parcelable {
    
    public static final Parcelable.Creator<OrderVariantDetail> CREATOR = new OrderVariantDetail.Creator();
    
    private final String name;
    private final String value;
    /**
     * Both arguments must be non-null, and a null throws before either field is set. That
     * guarantee lets hashCode call hashCode on both without guards.
     */
    public OrderVariantDetail(@NonNull String name, @NonNull String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.name = name;
        this.value = value;
    }
    
    
    public final String getName() {
        return this.name;
    }
    
    public final String getValue() {
        return this.value;
    }
    
    
    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderVariantDetail)) {
            return false;
        }
        OrderVariantDetail detail = (OrderVariantDetail)other;
        {
            // Two nulls cannot occur here because the constructor rejects them, so this reduces to
            // String.equals on name and then value.
            if (!Intrinsics.areEqual(this.name, detail.name)) {
                return false;
            }
            return Intrinsics.areEqual(this.value, detail.value);
        }
    }
    
    
    @Override
    public final int hashCode() {
        int[] ints = new int[2];
        {
            // Fields are hashed in declaration order, so the loop fills ints[0] with the hash of
            // name and ints[1] with the hash of value.
            String[] fields = new String[]{this.name,
                    this.value};
            int      index  = 0;
            for (String it : fields) {
                ints[index] = it.hashCode();
                index++;
            }
        }
        // Fold the field hashes into a 31-based chain starting from zero
        int result = 0;
        // For hashes 2 and 5 this gives 0*31+2 = 2, then 2*31+5 = 67; overflow wraps.
        for (int hash : ints) {
            result = result * 31 + hash;
        }
        return result;
    }
    
    
    @androidx.annotation.NonNull
    @Override
    public String toString() {
        return "OrderVariantDetail(" + "name=" + name + ", " + "value=" + value + ")";
    }
    
    
    public final int describeContents() {
        return 0;
    }
    
    
    public final void writeToParcel(@androidx.annotation.NonNull()
                                    Parcel out,
                                    int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // name must be written first because the Creator reads name before value.
        out.writeString(this.name);
        out.writeString(this.value);
    }
    
    public static final class Creator
            implements android.os.Parcelable.Creator<OrderVariantDetail> {

        
        @androidx.annotation.NonNull()
        public final OrderVariantDetail createFromParcel(@androidx.annotation.NonNull() android.os.Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads follow the write order, name before value. A null string from the parcel makes
            // the constructor throw.
            String name  = parcel.readString();
            String value = parcel.readString();
            return new OrderVariantDetail(name, value);
        }
        
        @androidx.annotation.NonNull()
        public final OrderVariantDetail[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Creator contract expects.
            return new OrderVariantDetail[size];
        }
    }
}
