/*
 * Response to a wallet SMS verification, holding a phone number, an integer status, an information
 * text and a nested PopUp. It is read from JSON through Gson keys and can be passed through an
 * Android Parcel. The parcel layout is phoneNumber, status and informationText, then the PopUp's
 * own fields written inline by its writeToParcel. createFromParcel reads the same sequence and
 * hands the rest of the parcel to PopUp.CREATOR. Equality and hashing include the popup, so they
 * rely on PopUp's own equals and hashCode.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WalletSmsVerifyResponse implements Parcelable {

    @SerializedName("phoneNumber")
    private final String phoneNumber;

    @SerializedName("status")
    private final int status;

    @SerializedName("informationText")
    private final String informationText;

    @SerializedName("popup")
    private final PopUp popup;

    public WalletSmsVerifyResponse(String phoneNumber, int status, String informationText, PopUp popup) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(informationText, "informationText");
        // All three object fields must be non-null. Only status, a primitive, has no check.
        Intrinsics.checkNotNullParameter(popup, "popup");
        this.phoneNumber = phoneNumber;
        this.status = status;
        this.informationText = informationText;
        this.popup = popup;
    }

    public final PopUp getPopup() {
        return popup;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof WalletSmsVerifyResponse)) return false;

        WalletSmsVerifyResponse walletSmsVerify = (WalletSmsVerifyResponse) other;
        if (!Intrinsics.areEqual(phoneNumber, walletSmsVerify.phoneNumber)) return false;
        if (status != walletSmsVerify.status) return false;
        if (!Intrinsics.areEqual(informationText, walletSmsVerify.informationText)) return false;
        if (!Intrinsics.areEqual(popup, walletSmsVerify.popup)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return ((((phoneNumber.hashCode() * 31 + status) * 31 + informationText.hashCode()) * 31) + popup.hashCode());
    }

    @Override
    public String toString() {
        return "WalletSmsVerifyResponse(phoneNumber=" + phoneNumber + ", status=" + status + ", informationText=" + informationText + ", popup=" + popup + ")";
    }

    public static final Parcelable.Creator<WalletSmsVerifyResponse> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<WalletSmsVerifyResponse> {

        @Override
        public final WalletSmsVerifyResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The PopUp read comes last because writeToParcel writes it last. It continues from
            // the parcel's current read position.
            return new WalletSmsVerifyResponse(parcel.readString(), parcel.readInt(), parcel.readString(), PopUp.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final WalletSmsVerifyResponse[] newArray(int size) {
            return new WalletSmsVerifyResponse[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(phoneNumber);
        out.writeInt(status);
        out.writeString(informationText);
        // No type tag or length is written for the popup, so the reader must know it is a PopUp
        // and read it with PopUp.CREATOR at exactly this point.
        popup.writeToParcel(out, flags);
    }
}
