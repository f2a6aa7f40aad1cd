/*
 * Holds a required address string with an optional cityId, extIntNo, isValid flag, postalCode and
 * stateId, and passes between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel share one field order. Each nullable Integer or Boolean is written as a
 * 0/1 presence flag, followed by its value only when it is present. equals and hashCode compare
 * all six fields.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SearchAddressVerifyResponse implements Parcelable {

    /**
     * Android finds this public static CREATOR field by name when it rebuilds the object from a
     * parcel.
     */
    public static final android.os.Parcelable.Creator<SearchAddressVerifyResponse> CREATOR = new Creator();

    private final String address;

    private final Integer cityId;

    private final String extIntNo;

    private final Boolean isValid;

    private final String postalCode;

    private final Integer stateId;

    public static final class Creator implements android.os.Parcelable.Creator<SearchAddressVerifyResponse> {
        @Override
        public final SearchAddressVerifyResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must follow writeToParcel's order exactly; Java evaluates these arguments left
            // to right, so each presence flag is read just before its value. Example: 1 then 7 for
            // cityId gives Integer 7, while a single 0 gives null and the next read moves on to
            // extIntNo.
            return new SearchAddressVerifyResponse(parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
        }

        @Override
        public final SearchAddressVerifyResponse[] newArray(int size) {
            return new SearchAddressVerifyResponse[size];
        }
    }

    public SearchAddressVerifyResponse(String address, Integer cityId, String extIntNo, Boolean isValid, String postalCode, Integer stateId) {
        // Only address is required; null throws here, including when a parcel yields a null string
        // for it.
        Intrinsics.checkNotNullParameter(address, "address");
        this.address = address;
        this.cityId = cityId;
        this.extIntNo = extIntNo;
        this.isValid = isValid;
        this.postalCode = postalCode;
        this.stateId = stateId;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchAddressVerifyResponse)) {
            return false;
        }
        SearchAddressVerifyResponse response = (SearchAddressVerifyResponse) obj;
        return Intrinsics.areEqual(this.address, response.address) && Intrinsics.areEqual(this.cityId, response.cityId) && Intrinsics.areEqual(this.extIntNo, response.extIntNo) && Intrinsics.areEqual(this.isValid, response.isValid) && Intrinsics.areEqual(this.postalCode, response.postalCode) && Intrinsics.areEqual(this.stateId, response.stateId);
    }

    public final String getAddress() {
        return this.address;
    }

    public final Integer getCityId() {
        return this.cityId;
    }

    public final String getExtIntNo() {
        return this.extIntNo;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public final Integer getStateId() {
        return this.stateId;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order, multiplying by 31 at each step; address is hashed directly
        // because the constructor rejects null, and each null optional field adds 0.
        int hashCode = this.address.hashCode() * 31;
        Integer cityId = this.cityId;
        int stateIdHash = 0;
        int hashCode2 = (hashCode + (cityId == null ? 0 : cityId.hashCode())) * 31;
        String extIntNo = this.extIntNo;
        int hashCode3 = (hashCode2 + (extIntNo == null ? 0 : extIntNo.hashCode())) * 31;
        Boolean isValid = this.isValid;
        int hashCode4 = (hashCode3 + (isValid == null ? 0 : isValid.hashCode())) * 31;
        String postalCode = this.postalCode;
        int hashCode5 = (hashCode4 + (postalCode == null ? 0 : postalCode.hashCode())) * 31;
        Integer stateId = this.stateId;
        if (stateId != null) {
            stateIdHash = stateId.hashCode();
        }
        return hashCode5 + stateIdHash;
    }

    public final Boolean isValid() {
        return this.isValid;
    }

    @Override
    public String toString() {
        return "SearchAddressVerifyResponse(address=" + this.address + ", cityId=" + this.cityId + ", extIntNo=" + this.extIntNo + ", isValid=" + this.isValid + ", postalCode=" + this.postalCode + ", stateId=" + this.stateId + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.address);
        Integer cityId = this.cityId;
        // Presence flag: a single 0 for null, otherwise 1 followed by the value, which is the
        // layout createFromParcel expects.
        if (cityId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(cityId.intValue());
        }
        out.writeString(this.extIntNo);
        Boolean isValid = this.isValid;
        if (isValid == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The Boolean is written as int 1 or 0, and the reader maps any nonzero value back to
            // true.
            out.writeInt(isValid.booleanValue() ? 1 : 0);
        }
        out.writeString(this.postalCode);
        Integer stateId = this.stateId;
        if (stateId == null) {
            out.writeInt(0);
            // stateId is the last field, so the null case can return right after its flag.
            return;
        }
        out.writeInt(1);
        out.writeInt(stateId.intValue());
    }
}
