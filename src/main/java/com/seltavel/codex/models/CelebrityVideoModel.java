/*
 * Holds an immutable, parcelable video entry with an id, six strings and a selected flag. It can
 * be built three ways. The full constructor rejects null for each of the six strings. The Parcel
 * constructor turns null strings into "" so it passes those checks. copy and copy$default build a
 * new instance with chosen fields changed. writeToParcel and the Parcel constructor must keep the
 * same field order. equals and hashCode include selected, so flipping the selection gives an
 * object that is not equal to the old one.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a video model within the Celebrity module.
 *  It encapsulates various attributes such as sender's and receiver's names,
 * celebrity details, video type, and selection state.
 */
public final class CelebrityVideoModel implements Parcelable {
    private final int id;
    private final String senderName;
    private final String receiverName;
    private final String celebrityName;
    private final String celebrityImage;
    private final String videoTypeValue;
    private final String path;
    private final boolean selected;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Write order is id, then senderName, receiverName, celebrityName, celebrityImage,
        // videoTypeValue and path, then selected; the Parcel constructor reads in exactly this
        // order.
        parcel.writeInt(this.id);
        parcel.writeString(this.senderName);
        parcel.writeString(this.receiverName);
        parcel.writeString(this.celebrityName);
        parcel.writeString(this.celebrityImage);
        parcel.writeString(this.videoTypeValue);
        parcel.writeString(this.path);
        // Stored as a byte and restored by readByte() != 0.
        parcel.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public CelebrityVideoModel(int id, String senderName, String receiverName, String celebrityName, String celebrityImage, String videoTypeValue, String path, boolean selected) {
        Intrinsics.checkNotNullParameter(senderName, "senderName");
        Intrinsics.checkNotNullParameter(receiverName, "receiverName");
        Intrinsics.checkNotNullParameter(celebrityName, "celebrityName");
        Intrinsics.checkNotNullParameter(celebrityImage, "celebrityImage");
        Intrinsics.checkNotNullParameter(videoTypeValue, "videoTypeValue");
        Intrinsics.checkNotNullParameter(path, "path");
        this.id = id;
        this.senderName = senderName;
        this.receiverName = receiverName;
        this.celebrityName = celebrityName;
        this.celebrityImage = celebrityImage;
        this.videoTypeValue = videoTypeValue;
        this.path = path;
        this.selected = selected;
    }

    public CelebrityVideoModel(Parcel parcel) {
        // Arguments are evaluated left to right, so the reads follow the write order. Each string
        // read passes through orEmpty, so a null in the parcel becomes "" instead of failing the
        // constructor's non-null checks.
        this(checkedParcel(parcel).readInt(), orEmpty(parcel.readString()), orEmpty(parcel.readString()),
                orEmpty(parcel.readString()), orEmpty(parcel.readString()), orEmpty(parcel.readString()),
                orEmpty(parcel.readString()), parcel.readByte() != 0);
    }

    // Checks the parcel before anything is read from it
    private static Parcel checkedParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return parcel;
    }

    /**
     * Maps null to "" and returns any other string unchanged.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    // Each set bit in mask keeps the model's own value instead of the argument
    public static CelebrityVideoModel copy$default(CelebrityVideoModel model, int id, String senderName, String receiverName, String celebrityName, String celebrityImage, String videoTypeValue, String path, boolean selected, int mask, java.lang.Object marker) {
        if ((mask & 1) != 0) {
            id = model.id;
        }

        if ((mask & 2) != 0) {
            senderName = model.senderName;
        }

        if ((mask & 4) != 0) {
            receiverName = model.receiverName;
        }

        if ((mask & 8) != 0) {
            celebrityName = model.celebrityName;
        }

        if ((mask & 16) != 0) {
            celebrityImage = model.celebrityImage;
        }

        if ((mask & 32) != 0) {
            videoTypeValue = model.videoTypeValue;
        }

        if ((mask & 64) != 0) {
            path = model.path;
        }

        if ((mask & 128) != 0) {
            selected = model.selected;
        }

        return model.copy(id, senderName, receiverName, celebrityName, celebrityImage, videoTypeValue, path, selected);
    }

    /**
     * Always returns a new instance, even when every argument matches the current fields. The
     * checks run here and again in the constructor.
     */
    public final CelebrityVideoModel copy(int id, String senderName, String receiverName, String celebrityName, String celebrityImage, String videoTypeValue, String path, boolean selected) {
        Intrinsics.checkNotNullParameter(senderName, "senderName");
        Intrinsics.checkNotNullParameter(receiverName, "receiverName");
        Intrinsics.checkNotNullParameter(celebrityName, "celebrityName");
        Intrinsics.checkNotNullParameter(celebrityImage, "celebrityImage");
        Intrinsics.checkNotNullParameter(videoTypeValue, "videoTypeValue");
        Intrinsics.checkNotNullParameter(path, "path");
        return new CelebrityVideoModel(id, senderName, receiverName, celebrityName, celebrityImage, videoTypeValue, path, selected);
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CelebrityVideoModel)) {
            return false;
        } else {
            CelebrityVideoModel celebrityVideoModel = (CelebrityVideoModel) o;

            // The int id is compared first with !=, then each string with the null-tolerant
            // helper, then the flag.
            if (this.id != celebrityVideoModel.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.senderName, celebrityVideoModel.senderName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.receiverName, celebrityVideoModel.receiverName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.celebrityName, celebrityVideoModel.celebrityName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.celebrityImage, celebrityVideoModel.celebrityImage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.videoTypeValue, celebrityVideoModel.videoTypeValue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.path, celebrityVideoModel.path)) {
                return false;
            } else {
                return this.selected == celebrityVideoModel.selected;
            }
        }
    }

    public final String getCelebrityImage() {
        return this.celebrityImage;
    }

    public final String getCelebrityName() {
        return this.celebrityName;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        // All six strings are hashed without guards because the constructors never store null. The
        // flag adds 1 or 0 after the last multiplication by 31, matching the fields that equals
        // compares.
        int result = ((((((this.id * 31 + this.senderName.hashCode()) * 31 + this.receiverName.hashCode()) * 31
                + this.celebrityName.hashCode()) * 31 + this.celebrityImage.hashCode()) * 31
                + this.videoTypeValue.hashCode()) * 31 + this.path.hashCode()) * 31;
        return result + (this.selected ? 1 : 0);
    }

    public final String getPath() {
        return this.path;
    }

    public final String getReceiverName() {
        return this.receiverName;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final String getSenderName() {
        return this.senderName;
    }

    public final String getVideoTypeValue() {
        return this.videoTypeValue;
    }

    @Override
    public String toString() {
        return "CelebrityVideoModel(id=" + this.id + ", senderName=" + this.senderName + ", receiverName=" + this.receiverName + ", celebrityName=" + this.celebrityName +
                ", celebrityImage=" + this.celebrityImage + ", videoTypeValue=" + this.videoTypeValue + ", path=" + this.path + ", selected=" + this.selected + ")";
    }

    /**
     * Android finds this public static CREATOR field when it unparcels the class, and calls
     * createFromParcel, which calls the Parcel constructor.
     */
    public static final CREATOR CREATOR =
            new CelebrityVideoModel.CREATOR((DefaultConstructorMarker) null);

    public static final class CREATOR implements Parcelable.Creator<CelebrityVideoModel> {
        @Override
        public CelebrityVideoModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new CelebrityVideoModel(parcel);
        }

        @Override
        public CelebrityVideoModel[] newArray(int size) {
            // Returns an array of nulls of the given size for Parcel's typed-array reads.
            return new CelebrityVideoModel[size];
        }

        public CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }
    }
}
