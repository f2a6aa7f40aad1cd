/*
 * Enumerates five order actions and makes them parcelable by writing each constant's ordinal as an
 * int and mapping it back through values().
 */
package com.seltavel.codex.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public enum MoreActionType implements Parcelable {
    REMOVE,
    REFUND,
    CANCEL,
    ASK_SELLER,
    DELIVERY_DETAIL;
    
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<MoreActionType> CREATOR = new Parcelable.Creator<MoreActionType>() {
        @Override
        public MoreActionType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // An int outside 0 to 4 throws ArrayIndexOutOfBoundsException.
            return MoreActionType.values()[parcel.readInt()];
        }

        @Override
        public MoreActionType[] newArray(int i) {
            return new MoreActionType[i];
        }
    };

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(ordinal());
    }
}
