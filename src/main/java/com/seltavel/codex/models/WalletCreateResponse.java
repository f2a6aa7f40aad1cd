/*
 * Holds the server reply to a wallet creation request: an SMS code length and expiry time, a
 * message, a phone number, an optional wallet status, a list of error strings and a PopUp. Gson
 * fills it from the JSON keys named in the annotations. The nested Creator and writeToParcel carry
 * it across a Parcel in the fixed order codeLength, expireTime, message, phoneNumber,
 * walletStatus, errors, popup. phoneNumber is the only field that can change after construction,
 * through setPhoneNumber.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class WalletCreateResponse implements Parcelable {
    public static final Parcelable.Creator<WalletCreateResponse> CREATOR = new Creator();
    @SerializedName("codeLength")
    private final int codeLength;
    /**
     * Mapped from the JSON key errors, although it appears as list here and in toString.
     */
    @SerializedName("errors")
    private final List<String> list;
    @SerializedName("expireTime")
    private final int expireTime;
    @SerializedName("message")
    private final String message;
    /**
     * This field is not final. setPhoneNumber can replace it, which also changes equals and
     * hashCode, so do not change it while the instance sits in a hash-based collection.
     */
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("popup")
    private final PopUp popup;
    @SerializedName("walletStatus")
    private final Integer walletStatus;

    public static final class Creator implements Parcelable.Creator<WalletCreateResponse> {
        @Override // android.os.Parcelable.Creator
        public final WalletCreateResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The arguments follow the constructor order, and the reads follow writeToParcel: two
            // ints, two strings, a presence flag and then the status int, the string list, and
            // last the PopUp, which reads its own data from the current Parcel position.
            return new WalletCreateResponse(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.createStringArrayList(), PopUp.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public final WalletCreateResponse[] newArray(int i) {
            return new WalletCreateResponse[i];
        }
    }

    public WalletCreateResponse(int codeLength, int expireTime, String message, String phoneNumber, Integer walletStatus, List<String> list, PopUp popup) {
        // popup is the only parameter checked for null. message, phoneNumber, walletStatus and
        // list may all be null.
        Intrinsics.checkNotNullParameter(popup, "popup");
        this.codeLength = codeLength;
        this.expireTime = expireTime;
        this.message = message;
        this.phoneNumber = phoneNumber;
        this.walletStatus = walletStatus;
        this.list = list;
        this.popup = popup;
    }

    public final int getCodeLength() {
        return this.codeLength;
    }

    public final int getExpireTime() {
        return this.expireTime;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final PopUp getPopup() {
        return this.popup;
    }

    public final Integer getWalletStatus() {
        return this.walletStatus;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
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
        if (!(obj instanceof WalletCreateResponse)) {
            return false;
        }
        WalletCreateResponse walletCreateResponse = (WalletCreateResponse) obj;
        return this.codeLength == walletCreateResponse.codeLength && this.expireTime == walletCreateResponse.expireTime && Intrinsics.areEqual(this.message, walletCreateResponse.message) && Intrinsics.areEqual(this.phoneNumber, walletCreateResponse.phoneNumber) && Intrinsics.areEqual(this.walletStatus, walletCreateResponse.walletStatus) && Intrinsics.areEqual(this.list, walletCreateResponse.list) && Intrinsics.areEqual(this.popup, walletCreateResponse.popup);
    }

    @Override
    public int hashCode() {
        // The two ints are folded first, then each nullable field, with multiplier 31 at every
        // step, and a null field adds 0. popup is dereferenced directly because the constructor
        // guarantees it is non-null.
        int i = ((this.codeLength * 31) + this.expireTime) * 31;
        String message = this.message;
        int messageHash = (i + (message != null ? message.hashCode() : 0)) * 31;
        String phoneNumber = this.phoneNumber;
        int phoneNumberHash = (messageHash + (phoneNumber != null ? phoneNumber.hashCode() : 0)) * 31;
        Integer walletStatus = this.walletStatus;
        int walletStatusHash = (phoneNumberHash + (walletStatus != null ? walletStatus.hashCode() : 0)) * 31;
        List<String> list = this.list;
        return ((walletStatusHash + (list != null ? list.hashCode() : 0)) * 31) + this.popup.hashCode();
    }

    @Override
    public String toString() {
        return "WalletCreateResponse(codeLength=" + this.codeLength + ", expireTime=" + this.expireTime + ", message=" + this.message + ", phoneNumber=" + this.phoneNumber + ", walletStatus=" + this.walletStatus + ", list=" + this.list + ", popup=" + this.popup + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.codeLength);
        parcel.writeInt(this.expireTime);
        parcel.writeString(this.message);
        parcel.writeString(this.phoneNumber);
        // A nullable status is written as a presence int and then its value only when present.
        // This is the counterpart of the ternary in createFromParcel.
        Integer walletStatus = this.walletStatus;
        if (walletStatus == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(walletStatus.intValue());
        }
        parcel.writeStringList(this.list);
        // popup is written last and passed the same flags, so createFromParcel must also read it
        // last.
        this.popup.writeToParcel(parcel, i);
    }
}
