/*
 * Parcelable result that holds a success flag, an optional HTML string, an optional
 * PayRequestModel and an optional order token; only isSuccess and threeDsHtml carry explicit Gson
 * JSON keys. writeToParcel and Creator.createFromParcel share one fixed field order, with the
 * nested model preceded by an int presence marker, so a change to one must be mirrored in the
 * other. copy$default lets callers replace some fields while keeping the rest from an existing
 * response.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class WalletPaySmsVerifyResponse implements Parcelable {
    public static final Parcelable.Creator<WalletPaySmsVerifyResponse> CREATOR;
    @SerializedName("isSuccess")
    private final boolean isSuccess;
    @SerializedName("threeDsHtml")
    private final String threeDsHtml;
    private PayRequestModel payRequestModel;
    private final String orderToken;


    public WalletPaySmsVerifyResponse(boolean isSuccess, String threeDsHtml, PayRequestModel payRequestModel, String orderToken) {
        this.isSuccess = isSuccess;
        this.threeDsHtml = threeDsHtml;
        this.payRequestModel = payRequestModel;
        this.orderToken = orderToken;
    }

    public final String getOrderToken() {
        return this.orderToken;
    }

    public final String getThreeDsHtml() {
        return this.threeDsHtml;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }

    public int hashCode() {
        // Every field but isSuccess may be null, and a null adds 0, while isSuccess counts as 1 or
        // 0. So true with all other fields null hashes to ((1 * 31) * 31) * 31 = 29791.
        return ((((((this.isSuccess ? 1 : 0) * 31) + (this.threeDsHtml == null ? 0 : this.threeDsHtml.hashCode())) * 31) + (this.payRequestModel == null ? 0 : this.payRequestModel.hashCode())) * 31) + (this.orderToken == null ? 0 : this.orderToken.hashCode());
    }

    // Each set bit in mask keeps this response's value for the matching argument.
    public static WalletPaySmsVerifyResponse copy$default(WalletPaySmsVerifyResponse walletPaySmsVerifyResponse, boolean isSuccess, String threeDsHtml, PayRequestModel payRequestModel, String orderToken, int mask, java.lang.Object marker) {
        // For example, mask 6 (2 + 4) takes threeDsHtml and payRequestModel from this response,
        // while isSuccess and orderToken come from the arguments.
        if ((mask & 1) != 0) {
            isSuccess = walletPaySmsVerifyResponse.isSuccess;
        }
        if ((mask & 2) != 0) {
            threeDsHtml = walletPaySmsVerifyResponse.threeDsHtml;
        }
        if ((mask & 4) != 0) {
            payRequestModel = walletPaySmsVerifyResponse.payRequestModel;
        }
        if ((mask & 8) != 0) {
            orderToken = walletPaySmsVerifyResponse.orderToken;
        }
        return walletPaySmsVerifyResponse.copy(isSuccess, threeDsHtml, payRequestModel, orderToken);
    }

    public final WalletPaySmsVerifyResponse copy(boolean isSuccess, String threeDsHtml, PayRequestModel payRequestModel, String orderToken) {
        return new WalletPaySmsVerifyResponse(isSuccess, threeDsHtml, payRequestModel, orderToken);
    }

    public String toString() {
        return "WalletPaySmsVerifyResponse(isSuccess=" + this.isSuccess + ", threeDsHtml=" + this.threeDsHtml + ", payRequestModel=" + this.payRequestModel + ", orderToken=" + this.orderToken + ")";
    }

    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletPaySmsVerifyResponse)) {
            return false;
        }
        WalletPaySmsVerifyResponse walletPaySmsVerifyResponse = (WalletPaySmsVerifyResponse) other;
        if (this.isSuccess != walletPaySmsVerifyResponse.isSuccess) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threeDsHtml, walletPaySmsVerifyResponse.threeDsHtml)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payRequestModel, walletPaySmsVerifyResponse.payRequestModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderToken, walletPaySmsVerifyResponse.orderToken)) {
            return false;
        }
        return true;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The boolean is stored as an int, 1 or 0, and Creator turns any nonzero value back into
        // true.
        out.writeInt(this.isSuccess ? 1 : 0);
        out.writeString(this.threeDsHtml);
        PayRequestModel payRequestModel = this.payRequestModel;
        // Writes 0 for a missing model, or 1 followed by the model's own fields, so the reader
        // knows whether to call PayRequestModel.CREATOR before it reads orderToken.
        if (payRequestModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            payRequestModel.writeToParcel(out, flags);
        }
        out.writeString(this.orderToken);
    }

    static {
        // Android finds the Creator through this static CREATOR field when it rebuilds the object
        // from a Parcel.
        CREATOR = new Creator();
    }

    public static final class Creator
        implements Parcelable.Creator<WalletPaySmsVerifyResponse> {
        public final WalletPaySmsVerifyResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the reads happen in exactly the order
            // writeToParcel wrote the fields.
            return new WalletPaySmsVerifyResponse(parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() == 0 ? null : PayRequestModel.CREATOR.createFromParcel(parcel),
                parcel.readString());
        }

        public final WalletPaySmsVerifyResponse[] newArray(int size) {
            return new WalletPaySmsVerifyResponse[size];
        }
    }
}
