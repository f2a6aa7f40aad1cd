/*
 * Immutable Parcelable snapshot of one order item. It holds identifiers and tokens, display
 * strings, permission flags, an optional list of cancel reasons, a required price view and
 * optional wallet tracking data. The constructor requires price and orderToken to be non-null, and
 * every other reference may be null. writeToParcel and Creator.createFromParcel share a fixed
 * field order: booleans travel as 1/0 ints, nested Parcelables are written inline, and int
 * presence markers precede the cancelReasons list and walletTrackingData. equals, hashCode and
 * toString cover all fifteen fields.
 */
package com.seltavel.codex.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.seltavel.codex.models.OrderProductCancelReason;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveOrder implements Parcelable {
    /**
     * This public static CREATOR is the field the platform looks up to unmarshal ActiveOrder,
     * including when it is nested inside another parcel.
     */
    public static final Parcelable.Creator<ActiveOrder> CREATOR = new ActiveOrder.Creator();
    private final boolean canCancelItem;
    private final boolean canMessagingBranch;
    private final boolean canReserveOrderItem;
    private final List<OrderProductCancelReason> cancelReasons;
    private final String customerToken;
    private final int id;
    private final String imageUrl;
    private final boolean isCanRefundItem;
    private final String name;
    private final OrderProductPriceView price;
    private final String orderProductToken;
    private final String orderToken;
    private final String orderTrackingUrl;
    private final String statusText;
    private final WalletTrackingData walletTrackingData;

    /**
     * Only price and orderToken are checked, and hashCode and writeToParcel call methods on both
     * without null guards, so these checks keep those calls from failing later. The other
     * arguments are stored as given, and the cancelReasons list is kept by reference rather than
     * copied.
     */
    public ActiveOrder(int id, String imageUrl, String name, String statusText, String orderTrackingUrl, boolean canMessagingBranch, boolean canCancelItem, boolean isCanRefundItem, String orderProductToken, List<OrderProductCancelReason> cancelReasons, boolean canReserveOrderItem, String customerToken, OrderProductPriceView price, WalletTrackingData walletTrackingData, String orderToken) {
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(orderToken, "orderToken");
        this.id = id;
        this.imageUrl = imageUrl;
        this.name = name;
        this.statusText = statusText;
        this.orderTrackingUrl = orderTrackingUrl;
        this.canMessagingBranch = canMessagingBranch;
        this.canCancelItem = canCancelItem;
        this.isCanRefundItem = isCanRefundItem;
        this.orderProductToken = orderProductToken;
        this.cancelReasons = cancelReasons;
        this.canReserveOrderItem = canReserveOrderItem;
        this.customerToken = customerToken;
        this.price = price;
        this.walletTrackingData = walletTrackingData;
        this.orderToken = orderToken;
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
        if (!(obj instanceof ActiveOrder)) {
            return false;
        }
        // Compares all fifteen fields one by one and returns false at the first difference.
        // cancelReasons uses List equality, so element order matters, and price and
        // walletTrackingData rely on their own equals.
        ActiveOrder activeOrder = (ActiveOrder) obj;
        if (this.id != activeOrder.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, activeOrder.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, activeOrder.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusText, activeOrder.statusText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderTrackingUrl, activeOrder.orderTrackingUrl)) {
            return false;
        }
        if (this.canMessagingBranch != activeOrder.canMessagingBranch) {
            return false;
        }
        if (this.canCancelItem != activeOrder.canCancelItem) {
            return false;
        }
        if (this.isCanRefundItem != activeOrder.isCanRefundItem) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderProductToken, activeOrder.orderProductToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelReasons, activeOrder.cancelReasons)) {
            return false;
        }
        if (this.canReserveOrderItem != activeOrder.canReserveOrderItem) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerToken, activeOrder.customerToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, activeOrder.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.walletTrackingData, activeOrder.walletTrackingData)) {
            return false;
        }
        return Intrinsics.areEqual(this.orderToken, activeOrder.orderToken);
    }

    public final boolean getCanCancelItem() {
        return this.canCancelItem;
    }

    public final boolean getCanMessagingBranch() {
        return this.canMessagingBranch;
    }

    public final boolean getCanReserveOrderItem() {
        return this.canReserveOrderItem;
    }

    public final List<OrderProductCancelReason> getCancelReasons() {
        return this.cancelReasons;
    }

    public final String getCustomerToken() {
        return this.customerToken;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOrderProductToken() {
        return this.orderProductToken;
    }

    public final String getOrderToken() {
        return this.orderToken;
    }

    public final OrderProductPriceView getOrderPrice() {
        return this.price;
    }

    public final String getStatusText() {
        return this.statusText;
    }

    public final WalletTrackingData getWalletTrackingData() {
        return this.walletTrackingData;
    }

    @Override
    public int hashCode() {
        // Folds each field into a running total multiplied by 31, in the same order as equals.
        // Booleans add 1 or 0 and null references add 0, while price and orderToken are hashed
        // directly. For instance, id 2 starts the total at 62, and each later field adds its hash
        // before the next multiply.
        int i = this.id * 31;
        String imageUrl = this.imageUrl;
        int hashCode = (i + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        String name = this.name;
        int hashCode2 = (hashCode + (name != null ? name.hashCode() : 0)) * 31;
        String statusText = this.statusText;
        int hashCode3 = (hashCode2 + (statusText != null ? statusText.hashCode() : 0)) * 31;
        String orderTrackingUrl = this.orderTrackingUrl;
        int hashCode4 = (hashCode3 + (orderTrackingUrl != null ? orderTrackingUrl.hashCode() : 0)) * 31;
        int i3 = (hashCode4 + (this.canMessagingBranch ? 1 : 0)) * 31;
        int i4 = (i3 + (this.canCancelItem ? 1 : 0)) * 31;
        int i5 = (i4 + (this.isCanRefundItem ? 1 : 0)) * 31;
        String orderProductToken = this.orderProductToken;
        int hashCode5 = (i5 + (orderProductToken != null ? orderProductToken.hashCode() : 0)) * 31;
        List<OrderProductCancelReason> cancelReasons = this.cancelReasons;
        int hashCode6 = (hashCode5 + (cancelReasons != null ? cancelReasons.hashCode() : 0)) * 31;
        int i6 = (hashCode6 + (this.canReserveOrderItem ? 1 : 0)) * 31;
        String customerToken = this.customerToken;
        int hashCode7 = (i6 + (customerToken != null ? customerToken.hashCode() : 0)) * 31;
        int hashCode8 = (hashCode7 + this.price.hashCode()) * 31;
        WalletTrackingData walletTrackingData = this.walletTrackingData;
        int hashCode9 = (hashCode8 + (walletTrackingData != null ? walletTrackingData.hashCode() : 0)) * 31;
        return hashCode9 + this.orderToken.hashCode();
    }

    @Override
    public String toString() {
        return "ActiveOrder(id=" + this.id + ", imageUrl=" + this.imageUrl + ", name=" + this.name + ", statusText=" + this.statusText + ", orderTrackingUrl=" + this.orderTrackingUrl + ", canMessagingBranch=" + this.canMessagingBranch + ", canCancelItem=" + this.canCancelItem + ", isCanRefundItem=" + this.isCanRefundItem + ", orderProductToken=" + this.orderProductToken + ", cancelReasons=" + this.cancelReasons + ", canReserveOrderItem=" + this.canReserveOrderItem + ", customerToken=" + this.customerToken + ", price=" + this.price + ", walletTrackingData=" + this.walletTrackingData + ", orderToken=" + this.orderToken + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument i is forwarded unchanged to each nested writeToParcel call.
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order below is the wire format, and createFromParcel reads it back field for
        // field. Adding, removing or reordering a write needs the matching change in the reader,
        // or every later field is read misaligned.
        parcel.writeInt(this.id);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.name);
        parcel.writeString(this.statusText);
        parcel.writeString(this.orderTrackingUrl);
        parcel.writeInt(this.canMessagingBranch ? 1 : 0);
        parcel.writeInt(this.canCancelItem ? 1 : 0);
        parcel.writeInt(this.isCanRefundItem ? 1 : 0);
        parcel.writeString(this.orderProductToken);
        List<OrderProductCancelReason> cancelReasons = this.cancelReasons;
        // A marker separates a null list from an empty one. Null writes 0, an empty list writes 1
        // and then size 0, and a two-item list writes 1, 2 and then each reason's own parcel data.
        if (cancelReasons == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(cancelReasons.size());
            // Each reason is written inline with no per-item marker, so the list elements must be
            // non-null.
            for (OrderProductCancelReason reason : cancelReasons) {
                reason.writeToParcel(parcel, i);
            }
        }
        parcel.writeInt(this.canReserveOrderItem ? 1 : 0);
        parcel.writeString(this.customerToken);
        // price has no presence marker, because the constructor guarantees it is non-null; its own
        // writeToParcel appends its fields inline.
        this.price.writeToParcel(parcel, i);
        WalletTrackingData walletTrackingData = this.walletTrackingData;
        // Writes marker 1 and then the nested data, or 0 alone when the value is absent, matching
        // the ternary in createFromParcel.
        if (walletTrackingData != null) {
            parcel.writeInt(1);
            walletTrackingData.writeToParcel(parcel, i);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.orderToken);
    }

    public static final class Creator implements Parcelable.Creator<ActiveOrder> {
        @Override
        public final ActiveOrder createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int id = parcel.readInt();
            String imageUrl = parcel.readString();
            String name = parcel.readString();
            String statusText = parcel.readString();
            String orderTrackingUrl = parcel.readString();
            // Any non-zero int reads back as true, matching the 1 or 0 written for each boolean.
            boolean canMessagingBranch = parcel.readInt() != 0;
            boolean canCancelItem = parcel.readInt() != 0;
            boolean isCanRefundItem = parcel.readInt() != 0;
            String orderProductToken = parcel.readString();
            ArrayList<OrderProductCancelReason> cancelReasons;
            // Marker 0 restores null. Otherwise the size is read and exactly that many reasons are
            // created, so an empty list comes back as empty rather than null.
            if (parcel.readInt() == 0) {
                cancelReasons = null;
            } else {
                int size = parcel.readInt();
                cancelReasons = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    // Each iteration consumes one reason's data through
                    // OrderProductCancelReason.CREATOR, the counterpart of reason.writeToParcel in
                    // the writer.
                    cancelReasons.add(OrderProductCancelReason.CREATOR.createFromParcel(parcel));
                }
            }
            boolean canReserveOrderItem = parcel.readInt() != 0;
            String customerToken = parcel.readString();
            // Read unconditionally, matching the unmarked write of price.
            OrderProductPriceView price = OrderProductPriceView.CREATOR.createFromParcel(parcel);
            WalletTrackingData walletTrackingData = parcel.readInt() != 0
                    ? WalletTrackingData.CREATOR.createFromParcel(parcel) : null;
            // orderToken passes through the constructor's non-null check, so a parcel that yields
            // null here makes construction throw.
            String orderToken = parcel.readString();
            return new ActiveOrder(id, imageUrl, name, statusText, orderTrackingUrl, canMessagingBranch, canCancelItem, isCanRefundItem, orderProductToken, cancelReasons, canReserveOrderItem, customerToken, price, walletTrackingData, orderToken);
        }

        @Override
        public final ActiveOrder[] newArray(int i) {
            return new ActiveOrder[i];
        }
    }
}
