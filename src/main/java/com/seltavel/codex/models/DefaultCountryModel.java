/*
 * Describes a country entry with a numeric id, flag, display text and code, and is Parcelable so
 * it can pass through Android parcels. writeToParcel writes id, flag, text and code in that order,
 * and the parcel constructor reads them back in the same order. CREATOR is the static factory
 * Android uses to call that constructor. All three strings stay non-null: the main constructor
 * rejects nulls and the parcel constructor turns them into "".
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultCountryModel implements Parcelable {
    /**
     * Android finds this public static field by the name CREATOR when unparcelling, so the name is
     * required.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    private String code;
    private String flag;
    private int id;
    private String text;

    /**
     * Returns 0 because the parcel contents hold no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getFlag() {
        return this.flag;
    }

    public final int getId() {
        return this.id;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Reads must follow writeToParcel order exactly, an int and then flag, text and code; swapping
     * any two reads would put values into the wrong fields.
     */
    public DefaultCountryModel(Parcel parcel) {
        String readFlag;
        String readText;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int readInt = parcel.readInt();
        String readString = parcel.readString();
        // One empty string is the default for all three fields; code keeps it only when no string
        // was read.
        String readCode = "";
        if (readString == null) {
            readFlag = readCode;
        } else {
            readFlag = readString;
        }
        String readString2 = parcel.readString();
        if (readString2 == null) {
            readText = readCode;
        } else {
            readText = readString2;
        }
        String readString3 = parcel.readString();
        if (readString3 != null) {
            readCode = readString3;
        }
        this.id = readInt;
        this.flag = readFlag;
        this.text = readText;
        this.code = readCode;
    }

    public DefaultCountryModel(int id, String flag, String text, String code) {
        Intrinsics.checkNotNullParameter(flag, "flag");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(code, "code");
        this.id = id;
        this.flag = flag;
        this.text = text;
        this.code = code;
    }

    /**
     * This write order is the contract the parcel constructor depends on.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.id);
        parcel.writeString(this.flag);
        parcel.writeString(this.text);
        parcel.writeString(this.code);
    }

    public String toString() {
        return "DefaultCountryModel(id=" + this.id + ", flag=" + this.flag + ", text=" + this.text + ", code=" + this.code + ")";
    }

    /**
     * Hashes the strings without null checks, relying on the non-null guarantee of both
     * constructors.
     */
    public int hashCode() {
        return (((((this.id * 31) + this.flag.hashCode()) * 31) + this.text.hashCode()) * 31) + this.code.hashCode();
    }

    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultCountryModel)) {
            return false;
        }
        DefaultCountryModel defaultCountryModel = (DefaultCountryModel) obj;
        if (this.id != defaultCountryModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flag, defaultCountryModel.flag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, defaultCountryModel.text)) {
            return false;
        }
        return Intrinsics.areEqual(this.code, defaultCountryModel.code);
    }

    public static final class CREATOR implements Parcelable.Creator<DefaultCountryModel> {
        public CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        public DefaultCountryModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DefaultCountryModel(parcel);
        }

        /**
         * Returns an array of nulls of the given size, as Parcelable.Creator needs for typed array
         * reads.
         */
        public DefaultCountryModel[] newArray(int size) {
            return new DefaultCountryModel[size];
        }
    }
}
