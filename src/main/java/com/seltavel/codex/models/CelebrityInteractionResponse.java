/*
 * Carries the immutable result of a celebrity interaction, and can travel through an Android
 * Parcel. writeToParcel writes these in order: the success flag, the message, two text fields, the
 * share link and a nested response object. The Parcel constructor reads them back in that same
 * order, and the CREATOR field is how Android reaches that constructor. Reordering either side
 * alone would misalign every later read. message must be non-null both on direct construction and
 * when read from a parcel; the other references may be null.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CelebrityInteractionResponse implements Parcelable {
    private final boolean isSuccess;
    private final String message;

    private final String successTitle;
    private final String successText;
    private final String shareLink;
    private final CelebrityVideoSuccessResponse celebrityVideoSuccessResponseModel;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The flag goes out as a byte of 1 or 0, because the Parcel constructor reads it back as
        // readByte() != 0.
        parcel.writeByte(this.isSuccess ? (byte) 1 : 0);
        parcel.writeString(this.message);
        parcel.writeString(this.successTitle);
        parcel.writeString(this.successText);
        parcel.writeString(this.shareLink);
        // writeParcelable records the object's class along with its data, so readParcelable with
        // that class loader can rebuild it. A null value is also written and read back as null.
        parcel.writeParcelable(this.celebrityVideoSuccessResponseModel, flags);
    }

    public CelebrityInteractionResponse(boolean isSuccess, String message, String successTitle, String successText, String shareLink, CelebrityVideoSuccessResponse celebrityVideoSuccessResponseModel) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.isSuccess = isSuccess;
        this.message = message;
        this.successTitle = successTitle;
        this.successText = successText;
        this.shareLink = shareLink;
        this.celebrityVideoSuccessResponseModel = celebrityVideoSuccessResponseModel;
    }

    public CelebrityInteractionResponse(Parcel parcel) {
        // Java evaluates arguments left to right, so the reads happen in the order they were
        // written. checkedParcel wraps the first read so the null check runs before anything is
        // read, because no statement may come before this().
        this(checkedParcel(parcel).readByte() != 0, requireString(parcel.readString()), parcel.readString(),
                parcel.readString(), parcel.readString(),
                (CelebrityVideoSuccessResponse) parcel.readParcelable(CelebrityVideoSuccessResponse.class.getClassLoader()));
    }

    // Checks the parcel before anything is read from it
    private static Parcel checkedParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return parcel;
    }

    /**
     * Rejects a null message read from the parcel, keeping the same non-null rule the main
     * constructor enforces.
     */
    private static String requireString(String value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    public final CelebrityVideoSuccessResponse getCelebrityVideoSuccessResponseModel() {
        return this.celebrityVideoSuccessResponseModel;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CelebrityInteractionResponse)) {
            return false;
        }

        CelebrityInteractionResponse celebrityInteractionResponse = (CelebrityInteractionResponse) o;
        if (this.isSuccess != celebrityInteractionResponse.isSuccess) {
            return false;
        } else if (!Intrinsics.areEqual(this.message, celebrityInteractionResponse.message)) {
            return false;
        } else if (!Intrinsics.areEqual(this.successTitle, celebrityInteractionResponse.successTitle)) {
            return false;
        } else if (!Intrinsics.areEqual(this.successText, celebrityInteractionResponse.successText)) {
            return false;
        } else if (!Intrinsics.areEqual(this.shareLink, celebrityInteractionResponse.shareLink)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.celebrityVideoSuccessResponseModel, celebrityInteractionResponse.celebrityVideoSuccessResponseModel);
        }
    }

    public final String getSuccessText() {
        return this.successText;
    }

    public final String getSuccessTitle() {
        return this.successTitle;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }

    @Override
    public int hashCode() {
        // message is hashed without a guard since it can't be null. Each nullable field adds 0
        // when null. With isSuccess true the fold starts as (1*31 + messageHash)*31.
        int hashCode = ((this.isSuccess ? 1 : 0) * 31 + this.message.hashCode()) * 31;
        hashCode = (hashCode + (this.successTitle == null ? 0 : this.successTitle.hashCode())) * 31;
        hashCode = (hashCode + (this.successText == null ? 0 : this.successText.hashCode())) * 31;
        hashCode = (hashCode + (this.shareLink == null ? 0 : this.shareLink.hashCode())) * 31;
        CelebrityVideoSuccessResponse responseModel = this.celebrityVideoSuccessResponseModel;
        return hashCode + (responseModel != null ? responseModel.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CelebrityInteractionResponse(isSuccess=" + this.isSuccess + ", message=" + this.message + ", successTitle=" + this.successTitle + ", successText=" + this.successText + ", shareLink=" + this.shareLink + ", celebrityVideoSuccessResponseModel=" + this.celebrityVideoSuccessResponseModel + ")";
    }

    /**
     * Android unmarshalling looks up a public static field named CREATOR. Its type here is the
     * nested creator class of the same name.
     */
    public static final CREATOR CREATOR
            = new CelebrityInteractionResponse.CREATOR((DefaultConstructorMarker) null);

    public static final class CREATOR implements Parcelable.Creator<CelebrityInteractionResponse> {
        @Override
        public CelebrityInteractionResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new CelebrityInteractionResponse(parcel);
        }

        @Override
        public CelebrityInteractionResponse[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, which Parcel uses when
            // reading typed arrays of this class.
            return new CelebrityInteractionResponse[size];
        }

        public CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }
    }

}
