/*
 * Enum of order action kinds that is Parcelable by ordinal: writeToParcel stores ordinal() as an
 * int, and CREATOR indexes values() with it.
 */
package com.seltavel.codex.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public enum ActionType implements Parcelable {
    CLAP,
    REMINDER,
    ORDER_REMINDER,
    PAY,
    OXXO_PAY,
    SUBSCRIPTION,
    ASK_SELLER,
    MORE,
    COMMENT,
    DELIVERY_DETAIL,
    REMOVE,
    REFUND,
    CANCEL;
    
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<ActionType> CREATOR = new Parcelable.Creator<ActionType>() {
        @Override
        public ActionType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Both sides must share the same constant order, because inserting or reordering
            // constants changes the mapping. An int outside 0..12 throws
            // ArrayIndexOutOfBoundsException. For example, PAY is written as 3 and read back as
            // values()[3].
            return ActionType.values()[parcel.readInt()];
        }

        @Override
        public ActionType[] newArray(int i) {
            return new ActionType[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(ordinal());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
