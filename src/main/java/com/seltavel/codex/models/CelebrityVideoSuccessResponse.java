/*
 * Holds the result of a celebrity video request: the video, the receiver's phone number, a success
 * message template, and an optional share link and share text, all fixed at construction. Being
 * Parcelable, it can be passed between Android components. writeToParcel writes the video and then
 * four strings in a fixed order. The Parcel constructor reads them back in that same order through
 * readCelebrityVideo and readRequiredString, and CREATOR calls that constructor when Android
 * rebuilds the object. equals, hashCode and toString cover all five fields and allow null in the
 * two share fields.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CelebrityVideoSuccessResponse implements Parcelable {

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances; the null
     * argument only selects the marker constructor.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    /**
     * Required: the constructor rejects null, and unparcelling throws if a null was written in its
     * place.
     */
    private final CelebrityVideoModel celebrityVideo;
    private final String receiverPhoneNumber;
    private final String successMessageTemplate;
    /**
     * shareLink and shareText may be null; they skip the null checks and count as 0 in hashCode.
     */
    private final String shareLink;
    private final String shareText;

    /**
     * The three checks throw before any field is assigned, so every built instance has a non-null
     * video, phone number and template.
     */
    public CelebrityVideoSuccessResponse(CelebrityVideoModel celebrityVideo, String receiverPhoneNumber, String successMessageTemplate, String shareLink, String shareText) {
        Intrinsics.checkNotNullParameter(celebrityVideo, "celebrityVideo");
        Intrinsics.checkNotNullParameter(receiverPhoneNumber, "receiverPhoneNumber");
        Intrinsics.checkNotNullParameter(successMessageTemplate, "successMessageTemplate");
        this.celebrityVideo = celebrityVideo;
        this.receiverPhoneNumber = receiverPhoneNumber;
        this.successMessageTemplate = successMessageTemplate;
        this.shareLink = shareLink;
        this.shareText = shareText;
    }

    /**
     * The write order is the parcel layout: video, phone number, template, link, text. The Parcel
     * constructor reads in exactly this order, so reordering either side shifts every later field.
     * The flags in i are passed on to the nested Parcelable.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeParcelable(this.celebrityVideo, i);
        parcel.writeString(this.receiverPhoneNumber);
        parcel.writeString(this.successMessageTemplate);
        String shareLink = this.shareLink;
        parcel.writeString(shareLink);
        String shareText = this.shareText;
        parcel.writeString(shareText);
    }

    /**
     * Java evaluates arguments left to right, so the five reads consume the parcel in the order
     * writeToParcel wrote them. The two required strings throw on null, while the share fields
     * accept it.
     */
    public CelebrityVideoSuccessResponse(Parcel parcel) {
        this(readCelebrityVideo(parcel), readRequiredString(parcel), readRequiredString(parcel), parcel.readString(), parcel.readString());
    }

    /**
     * Uses CelebrityVideoModel's class loader so the nested Parcelable can be resolved;
     * checkNotNull throws if null was stored, and the cast fails if another type was stored.
     */
    private static CelebrityVideoModel readCelebrityVideo(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Parcelable readParcelable = parcel.readParcelable(CelebrityVideoModel.class.getClassLoader());
        Intrinsics.checkNotNull(readParcelable);
        return (CelebrityVideoModel) readParcelable;
    }

    /**
     * Reads one string and throws if it is null, so the non-null rule of the main constructor also
     * holds for unparcelled objects.
     */
    private static String readRequiredString(Parcel parcel) {
        String readString = parcel.readString();
        String str = readString;
        Intrinsics.checkNotNull(str);
        return str;
    }

    public final CelebrityVideoModel getCelebrityVideo() {
        return this.celebrityVideo;
    }

    /**
     * 0 means the parcel holds no file descriptors needing special handling.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final String getShareLink() {
        return this.shareLink;
    }

    /**
     * Compares all five fields in declaration order with null-aware equality; the first mismatch
     * returns false.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CelebrityVideoSuccessResponse)) {
            return false;
        }
        CelebrityVideoSuccessResponse response = (CelebrityVideoSuccessResponse) o;
        if (!Intrinsics.areEqual(this.celebrityVideo, response.celebrityVideo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverPhoneNumber, response.receiverPhoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.successMessageTemplate, response.successMessageTemplate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shareLink, response.shareLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shareText, response.shareText)) {
            return false;
        }
        return true;
    }

    public final String getShareText() {
        return this.shareText;
    }

    public final String getSuccessMessageTemplate() {
        return this.successMessageTemplate;
    }

    @Override
    public int hashCode() {
        // Fields are folded with multiplier 31 in declaration order, and null share fields count
        // as 0. For video, phone and template hashes v, p, t and both share fields null, the
        // result is (((v*31+p)*31+t)*31+0)*31+0, with int overflow wrapping.
        int i = ((((this.celebrityVideo.hashCode() * 31) + this.receiverPhoneNumber.hashCode()) * 31) + this.successMessageTemplate.hashCode()) * 31;
        String shareLink = this.shareLink;
        int i2 = 0;
        int hashCode = (i + (shareLink == null ? 0 : shareLink.hashCode())) * 31;
        String shareText = this.shareText;
        if (shareText != null) {
            i2 = shareText.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public String toString() {
        CelebrityVideoModel celebrityVideoModel = this.celebrityVideo;
        String receiverPhoneNumber = this.receiverPhoneNumber;
        String successMessageTemplate = this.successMessageTemplate;
        String shareLink = this.shareLink;
        String shareText = this.shareText;
        return "CelebrityVideoSuccessResponse(celebrityVideo=" + celebrityVideoModel + ", receiverPhoneNumber=" + receiverPhoneNumber + ", successMessageTemplate=" + successMessageTemplate + ", shareLink=" + shareLink + ", shareText=" + shareText + ")";
    }

    /**
     * Android uses this factory to unparcel: createFromParcel delegates to the Parcel constructor,
     * and newArray returns an array of the requested size with every slot null.
     */
    public static final class CREATOR implements Parcelable.Creator<CelebrityVideoSuccessResponse> {

        public CREATOR() {
        }

        /**
         * Accepts and ignores the marker, so the static field can be built with a null argument.
         */
        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public CelebrityVideoSuccessResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new CelebrityVideoSuccessResponse(parcel);
        }

        @Override
        public CelebrityVideoSuccessResponse[] newArray(int size) {
            return new CelebrityVideoSuccessResponse[size];
        }
    }
}
