/*
 * Wraps a single immutable flag saying whether an item can be refunded, with value equality and
 * Parcelable support.
 */
package com.seltavel.codex.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class RefundView implements Parcelable {
    public static final Parcelable.Creator<RefundView> CREATOR = new RefundView.Creator();
    private final boolean canRefundItem;

    public RefundView(boolean canRefundItem) {
        this.canRefundItem = canRefundItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefundView)) {
            return false;
        }
        return this.canRefundItem == ((RefundView) obj).canRefundItem;
    }

    public final boolean getCanRefundItem() {
        return this.canRefundItem;
    }

    @Override
    public int hashCode() {
        boolean canRefundItem = this.canRefundItem;
        // Hashes true to 1 and false to 0, which keeps equal instances equal in hash.
        if (canRefundItem) {
            return 1;
        }
        return 0;
    }

    @Override
    public String toString() {
        return "RefundView(canRefundItem=" + this.canRefundItem + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Written as 1 or 0, and createFromParcel reads any nonzero int as true.
        parcel.writeInt(this.canRefundItem ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<RefundView> {
        @Override
        public final RefundView createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new RefundView(parcel.readInt() != 0);
        }

        @Override
        public final RefundView[] newArray(int size) {
            return new RefundView[size];
        }
    }
}
