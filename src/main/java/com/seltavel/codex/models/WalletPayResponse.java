/*
 * Holds the server reply to a wallet payment: whether SMS verification is required, the SMS code
 * length and expiry time, a phone number and a message. Gson fills it from the annotated JSON
 * keys. writeToParcel and the nested Creator move it through a Parcel as an int for the flag, two
 * more ints, and then two strings. All fields are final and set once in the constructor, which
 * rejects a null phone number or message.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class WalletPayResponse implements Parcelable {
    public static final Parcelable.Creator<WalletPayResponse> CREATOR = new Creator();
    @SerializedName("message")
    private final String message;
    @SerializedName("phoneNumber")
    private final String phoneNumber;
    @SerializedName("smsCodeExpireTime")
    private final int smsCodeExpireTime;
    @SerializedName("smsCodeLength")
    private final int smsCodeLength;
    @SerializedName("smsVerificationRequired")
    private final boolean smsVerificationRequired;

    public static final class Creator implements Parcelable.Creator<WalletPayResponse> {
        @Override // android.os.Parcelable.Creator
        public final WalletPayResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The arguments follow the write order: the flag int (nonzero means true), then
            // smsCodeLength, smsCodeExpireTime, phoneNumber and message. A null string read from
            // the Parcel would fail the constructor's null checks.
            return new WalletPayResponse(parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final WalletPayResponse[] newArray(int i) {
            return new WalletPayResponse[i];
        }
    }

    public WalletPayResponse(boolean smsVerificationRequired, int smsCodeLength, int smsCodeExpireTime, String phoneNumber, String message) {
        // These checks let equals, hashCode and writeToParcel use both strings without testing for
        // null.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(message, "message");
        this.smsVerificationRequired = smsVerificationRequired;
        this.smsCodeLength = smsCodeLength;
        this.smsCodeExpireTime = smsCodeExpireTime;
        this.phoneNumber = phoneNumber;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final int getSmsCodeExpireTime() {
        return this.smsCodeExpireTime;
    }

    public final int getSmsCodeLength() {
        return this.smsCodeLength;
    }

    public final boolean getSmsVerificationRequired() {
        return this.smsVerificationRequired;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletPayResponse)) {
            return false;
        }
        WalletPayResponse walletPayResponse = (WalletPayResponse) obj;
        // The primitive fields are compared first, and the strings only when all of those match.
        return this.smsVerificationRequired == walletPayResponse.smsVerificationRequired && this.smsCodeLength == walletPayResponse.smsCodeLength && this.smsCodeExpireTime == walletPayResponse.smsCodeExpireTime && Intrinsics.areEqual(this.phoneNumber, walletPayResponse.phoneNumber) && Intrinsics.areEqual(this.message, walletPayResponse.message);
    }

    @Override
    public int hashCode() {
        // For false, a length of 6 and an expiry of 120, the running value is (0 * 31 + 6) * 31 +
        // 120 = 306, and then the two string hashes are folded in with multiplier 31.
        return ((((((((this.smsVerificationRequired ? 1 : 0) * 31) + this.smsCodeLength) * 31) + this.smsCodeExpireTime) * 31) + this.phoneNumber.hashCode()) * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "WalletPayResponse(smsVerificationRequired=" + this.smsVerificationRequired + ", smsCodeLength=" + this.smsCodeLength + ", smsCodeExpireTime=" + this.smsCodeExpireTime + ", phoneNumber=" + this.phoneNumber + ", message=" + this.message + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The boolean is stored as int 1 or 0 because createFromParcel reads it back with
        // readInt() != 0.
        parcel.writeInt(this.smsVerificationRequired ? 1 : 0);
        parcel.writeInt(this.smsCodeLength);
        parcel.writeInt(this.smsCodeExpireTime);
        // The strings come after the three ints, in the order phoneNumber then message, matching
        // the last two arguments in createFromParcel.
        parcel.writeString(this.phoneNumber);
        parcel.writeString(this.message);
    }
}
