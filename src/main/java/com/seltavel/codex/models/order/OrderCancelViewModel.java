/*
 * Immutable bundle of cancellation data: an optional reason text, a required list of cancel
 * reasons, two boolean flags and an optional text tied to reserving the item. It compares and
 * hashes all five fields and round-trips through an Android Parcel, where the reason list is
 * stored as a count followed by each reason's own parcel data.
 */
package com.seltavel.codex.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.seltavel.codex.models.OrderProductCancelReason;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OrderCancelViewModel implements Parcelable {
    public static final Parcelable.Creator<OrderCancelViewModel> CREATOR = new Creator();
    private final boolean canCancelItem;
    private final boolean canReserveOrderItem;
    private final String reasonText;
    private final List<OrderProductCancelReason> reasonList;
    private final String reserveOrderItemText;

    public OrderCancelViewModel(String reasonText, List<OrderProductCancelReason> reasonList, boolean canCancelItem, boolean canReserveOrderItem, String reserveOrderItemText) {
        // reasonList is the only reference argument that must be non-null; both texts may be null,
        // and an empty list is allowed.
        Intrinsics.checkNotNullParameter(reasonList, "reasonList");
        this.reasonText = reasonText;
        this.reasonList = reasonList;
        this.canCancelItem = canCancelItem;
        this.canReserveOrderItem = canReserveOrderItem;
        this.reserveOrderItemText = reserveOrderItemText;
    }

    public final boolean getCanCancelItem() {
        return this.canCancelItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final boolean getCanReserveOrderItem() {
        return this.canReserveOrderItem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderCancelViewModel)) {
            return false;
        }
        OrderCancelViewModel orderCancelViewModel = (OrderCancelViewModel) other;
        if (!Intrinsics.areEqual(this.reasonText, orderCancelViewModel.reasonText)) {
            return false;
        }
        // List equality goes element by element in order, so the same reasons in a different order
        // make the objects unequal.
        if (!Intrinsics.areEqual(this.reasonList, orderCancelViewModel.reasonList)) {
            return false;
        }
        if (this.canCancelItem != orderCancelViewModel.canCancelItem) {
            return false;
        }
        if (this.canReserveOrderItem != orderCancelViewModel.canReserveOrderItem) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reserveOrderItemText, orderCancelViewModel.reserveOrderItemText)) {
            return false;
        }
        return true;
    }

    public final List<OrderProductCancelReason> getReasonList() {
        return this.reasonList;
    }

    public final String getReasonText() {
        return this.reasonText;
    }

    public final String getReserveOrderItemText() {
        return this.reserveOrderItemText;
    }

    @Override
    public int hashCode() {
        String reasonText = this.reasonText;
        int i = 0;
        // Booleans contribute 1 or 0 rather than Boolean.hashCode. For example, a null reasonText,
        // an empty list (hash 1), both flags false and a null reserve text give
        // ((1*31+0)*31+0)*31+0 = 29791.
        int hashCode = ((reasonText == null ? 0 : reasonText.hashCode()) * 31) + this.reasonList.hashCode();
        int i3 = this.canCancelItem ? 1 : 0;
        int i4 = (hashCode * 31) + i3;
        int i2 = this.canReserveOrderItem ? 1 : 0;
        int i5 = (i4 * 31) + i2;
        String reserveOrderItemText = this.reserveOrderItemText;
        if (reserveOrderItemText != null) {
            i = reserveOrderItemText.hashCode();
        }
        return (i5 * 31) + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OrderCancelViewModel(reasonText=");
        sb.append(this.reasonText);
        sb.append(", reasonList=");
        sb.append(this.reasonList);
        sb.append(", canCancelItem=");
        sb.append(this.canCancelItem);
        sb.append(", canReserveOrderItem=");
        sb.append(this.canReserveOrderItem);
        sb.append(", reserveOrderItemText=");
        sb.append(this.reserveOrderItemText);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.reasonText);
        List<OrderProductCancelReason> list = this.reasonList;
        // The size goes first so the reader knows how many reasons to parse. Each reason then
        // writes itself in OrderProductCancelReason's own format, which has to match its CREATOR.
        out.writeInt(list.size());
        for (OrderProductCancelReason orderProductCancelReason : list) {
            orderProductCancelReason.writeToParcel(out, flags);
        }
        // Booleans travel as the ints 1 or 0 and are read back as readInt() != 0.
        out.writeInt(this.canCancelItem ? 1 : 0);
        out.writeInt(this.canReserveOrderItem ? 1 : 0);
        out.writeString(this.reserveOrderItemText);
    }

    public static final class Creator implements android.os.Parcelable.Creator<OrderCancelViewModel> {
        @Override
        public final OrderCancelViewModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            // The count read here bounds the loop below and presizes the list; a negative count
            // makes the ArrayList constructor throw, and 0 yields an empty list.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            int i = 0;
            // Each iteration consumes exactly one reason from the parcel, which keeps the read
            // position aligned for the two flags and the text that follow.
            while (i != readInt) {
                arrayList.add(OrderProductCancelReason.CREATOR.createFromParcel(parcel));
                i++;
            }
            // The remaining values are read left to right in write order: the canCancelItem flag,
            // the canReserveOrderItem flag, then reserveOrderItemText.
            return new OrderCancelViewModel(readString, arrayList, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public final OrderCancelViewModel[] newArray(int i) {
            return new OrderCancelViewModel[i];
        }
    }
}
