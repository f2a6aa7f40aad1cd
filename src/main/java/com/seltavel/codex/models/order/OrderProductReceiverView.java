/*
 * Carries the receiver details of an order product (contact, address text, optional numeric ids
 * and an optional address-updatable flag) and parcels them for passing between Android components.
 * Only name, address and locationName can change after construction, through setters; the other
 * fields are fixed. Nullable Integer and Boolean fields are parcelled as a presence int followed
 * by the value. writeToParcel and Creator.createFromParcel must therefore agree on both the field
 * order and this flag layout. equals and hashCode include every field and treat null values
 * safely.
 */
package com.seltavel.codex.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OrderProductReceiverView implements Parcelable {
    /**
     * Android finds this field by the name CREATOR when unparcelling.
     */
    public static final Parcelable.Creator<OrderProductReceiverView> CREATOR = new Creator();
    /**
     * address, name and locationName are the only non-final fields. They feed equals and hashCode,
     * so changing one also changes the instance's hash code.
     */
    private String address;
    private final Integer addressType;
    private final String addressTypeValue;
    private final Integer cityId;
    private final String cityName;
    private final Integer countryId;
    private final String deliverName;
    private final String extIntNo;
    private String name;
    private final String phone;
    private String locationName;
    private final String regionName;
    /**
     * This has three states (null, true or false), and the parcel encodes null separately from
     * false.
     */
    private final Boolean isAddressUpdatable;

    public static final class Creator implements Parcelable.Creator<OrderProductReceiverView> {
        @Override
        public final OrderProductReceiverView createFromParcel(Parcel parcel) {
            Integer addressType;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String name = parcel.readString();
            String address = parcel.readString();
            String locationName = parcel.readString();
            String cityName = parcel.readString();
            String regionName = parcel.readString();
            String phone = parcel.readString();
            // A presence flag of 0 means the writer stored no value, so no second int is read; any
            // other flag is followed by the value.
            if (parcel.readInt() == 0) {
                addressType = null;
            } else {
                addressType = Integer.valueOf(parcel.readInt());
            }
            // Arguments evaluate left to right, so in each ternary the flag readInt runs before
            // the value readInt. For example, countryId = 5 and cityId = null are written as 1, 5,
            // 0 and read back as 5 and null. isAddressUpdatable = false is written as 1, 0 and
            // returns Boolean false, not null.
            return new OrderProductReceiverView(name, address, locationName, cityName, regionName, phone, addressType, parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
        }

        @Override
        public final OrderProductReceiverView[] newArray(int size) {
            return new OrderProductReceiverView[size];
        }
    }

    /**
     * No argument is checked for null, so every field may be null.
     */
    public OrderProductReceiverView(String name, String address, String locationName, String cityName, String regionName, String phone, Integer addressType, String addressTypeValue, String deliverName, Integer countryId, Integer cityId, String extIntNo, Boolean isAddressUpdatable) {
        this.name = name;
        this.address = address;
        this.locationName = locationName;
        this.cityName = cityName;
        this.regionName = regionName;
        this.phone = phone;
        this.addressType = addressType;
        this.addressTypeValue = addressTypeValue;
        this.deliverName = deliverName;
        this.countryId = countryId;
        this.cityId = cityId;
        this.extIntNo = extIntNo;
        this.isAddressUpdatable = isAddressUpdatable;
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
        if (!(other instanceof OrderProductReceiverView)) {
            return false;
        }
        OrderProductReceiverView view = (OrderProductReceiverView) other;
        // areEqual treats two nulls as equal, so instances that lack the same fields can still
        // compare equal.
        if (!Intrinsics.areEqual(this.name, view.name) || !Intrinsics.areEqual(this.address, view.address) || !Intrinsics.areEqual(this.locationName, view.locationName) || !Intrinsics.areEqual(this.cityName, view.cityName) || !Intrinsics.areEqual(this.regionName, view.regionName) || !Intrinsics.areEqual(this.phone, view.phone) || !Intrinsics.areEqual(this.addressType, view.addressType) || !Intrinsics.areEqual(this.addressTypeValue, view.addressTypeValue) || !Intrinsics.areEqual(this.deliverName, view.deliverName) || !Intrinsics.areEqual(this.countryId, view.countryId) || !Intrinsics.areEqual(this.cityId, view.cityId) || !Intrinsics.areEqual(this.extIntNo, view.extIntNo) || !Intrinsics.areEqual(this.isAddressUpdatable, view.isAddressUpdatable)) {
            return false;
        }
        return true;
    }

    public final String getAddress() {
        return this.address;
    }

    public final Integer getCountryId() {
        return this.countryId;
    }

    public final String getDeliverName() {
        return this.deliverName;
    }

    public final String getExtIntNo() {
        return this.extIntNo;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // Each null field contributes 0, and fields are folded in the same order used by equals
        // and the constructor.
        int hashCode = (((((((((((((((((((((((name == null ? 0 : name.hashCode()) * 31) + (this.address == null ? 0 : this.address.hashCode())) * 31) + (this.locationName == null ? 0 : this.locationName.hashCode())) * 31) + (this.cityName == null ? 0 : this.cityName.hashCode())) * 31) + (this.regionName == null ? 0 : this.regionName.hashCode())) * 31) + (this.phone == null ? 0 : this.phone.hashCode())) * 31) + (this.addressType == null ? 0 : this.addressType.hashCode())) * 31) + (this.addressTypeValue == null ? 0 : this.addressTypeValue.hashCode())) * 31) + (this.deliverName == null ? 0 : this.deliverName.hashCode())) * 31) + (this.countryId == null ? 0 : this.countryId.hashCode())) * 31) + (this.cityId == null ? 0 : this.cityId.hashCode())) * 31) + (this.extIntNo == null ? 0 : this.extIntNo.hashCode())) * 31;
        Boolean isAddressUpdatable = this.isAddressUpdatable;
        return hashCode + (isAddressUpdatable == null ? 0 : isAddressUpdatable.hashCode());
    }

    /**
     * This can return null as well as true or false, so a caller that unboxes it to boolean must
     * handle null first.
     */
    public final Boolean isAddressUpdatable() {
        return this.isAddressUpdatable;
    }

    /**
     * This changes a field used by equals and hashCode. An instance held in a HashSet or as a
     * HashMap key will not be found after the change.
     */
    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "OrderProductReceiverView(name=" + this.name + ", address=" + this.address + ", locationName=" + this.locationName + ", cityName=" + this.cityName + ", regionName=" + this.regionName + ", phone=" + this.phone + ", addressType=" + this.addressType + ", addressTypeValue=" + this.addressTypeValue + ", deliverName=" + this.deliverName + ", countryId=" + this.countryId + ", cityId=" + this.cityId + ", extIntNo=" + this.extIntNo + ", isAddressUpdatable=" + this.isAddressUpdatable + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        out.writeString(this.address);
        out.writeString(this.locationName);
        out.writeString(this.cityName);
        out.writeString(this.regionName);
        out.writeString(this.phone);
        // Nullable values are written as a presence flag followed by the value.
        Integer addressType = this.addressType;
        if (addressType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(addressType.intValue());
        }
        out.writeString(this.addressTypeValue);
        out.writeString(this.deliverName);
        Integer countryId = this.countryId;
        if (countryId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(countryId.intValue());
        }
        Integer cityId = this.cityId;
        if (cityId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(cityId.intValue());
        }
        out.writeString(this.extIntNo);
        Boolean isAddressUpdatable = this.isAddressUpdatable;
        if (isAddressUpdatable == null) {
            out.writeInt(0);
            // Returning here skips the value int, which matches createFromParcel reading no value
            // after a 0 flag.
            return;
        }
        out.writeInt(1);
        // false is written as flag 1 then 0, which keeps it distinct from null, written as a
        // single 0.
        out.writeInt(isAddressUpdatable.booleanValue() ? 1 : 0);
    }
}
