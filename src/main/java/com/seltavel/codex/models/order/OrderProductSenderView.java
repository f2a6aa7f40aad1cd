/*
 * Holds the sender of an order product (name, address, phone and a phone country id) and parcels
 * it as three strings followed by one int. name and address can be replaced through setters, and
 * all three strings may be null. The no-argument constructor goes through the mask constructor,
 * which substitutes null and 0 as defaults.
 */
package com.seltavel.codex.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderProductSenderView implements Parcelable {
    public static final Parcelable.Creator<OrderProductSenderView> CREATOR = new Creator();
    private String address;
    private String name;
    private final String phone;
    /**
     * This is a primitive int, so it defaults to 0 rather than null and needs no presence flag in
     * the parcel.
     */
    private final int phoneCountryId;

    public static final class Creator implements Parcelable.Creator<OrderProductSenderView> {
        @Override
        public final OrderProductSenderView createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads follow the order of writeToParcel: name, address, phone, then phoneCountryId.
            // readString returns null wherever a null was written, so the strings need no presence
            // flags.
            return new OrderProductSenderView(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public final OrderProductSenderView[] newArray(int size) {
            return new OrderProductSenderView[size];
        }
    }

    public OrderProductSenderView(String name, String address, String phone, int phoneCountryId) {
        this.name = name;
        this.address = address;
        this.phone = phone;
        this.phoneCountryId = phoneCountryId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderProductSenderView)) {
            return false;
        }
        OrderProductSenderView view = (OrderProductSenderView) other;
        // areEqual treats two null strings as equal, and phoneCountryId is compared as a plain
        // int.
        if (!Intrinsics.areEqual(this.name, view.name) || !Intrinsics.areEqual(this.address, view.address) || !Intrinsics.areEqual(this.phone, view.phone) || this.phoneCountryId != view.phoneCountryId) {
            return false;
        }
        return true;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final int getPhoneCountryId() {
        return this.phoneCountryId;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int phoneHash = 0;
        int hashCode = (((name == null ? 0 : name.hashCode()) * 31) + (this.address == null ? 0 : this.address.hashCode())) * 31;
        String phone = this.phone;
        if (phone != null) {
            phoneHash = phone.hashCode();
        }
        // A null name, address or phone contributes 0 to the hash.
        return ((hashCode + phoneHash) * 31) + Integer.hashCode(this.phoneCountryId);
    }

    /**
     * address and name feed equals and hashCode, so changing them alters the hash of an instance
     * already stored in a hash-based collection.
     */
    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "OrderProductSenderView(name=" + this.name + ", address=" + this.address + ", phone=" + this.phone + ", phoneCountryId=" + this.phoneCountryId + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        out.writeString(this.address);
        out.writeString(this.phone);
        out.writeInt(this.phoneCountryId);
    }

    public OrderProductSenderView() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four arguments are replaced with defaults (null,
        // null, null and 0), and the values passed here are ignored.
        this(null, null, null, 0, 15, null);
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public OrderProductSenderView(String name, String address, String phone, int phoneCountryId, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 (bits 1 and 4) nulls name and phone but keeps the passed address and
        // phoneCountryId, while mask 8 alone resets only phoneCountryId to 0.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : address, (mask & 4) != 0 ? null : phone, (mask & 8) != 0 ? 0 : phoneCountryId);
    }
}
