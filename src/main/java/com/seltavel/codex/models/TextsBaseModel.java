/*
 * Holds a description, title and link string that Gson reads from keys of the same names. It is
 * parcelled as three strings in the order desc, title, link, and the Parcel constructor reads them
 * back by position in that order, so both sides must change together. TextsModel embeds three of
 * these, which is how they reach a StatusModel parcel.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TextsBaseModel implements Parcelable {

    /**
     * Required by the Parcelable contract; its createFromParcel passes the Parcel to the Parcel
     * constructor at the end of the class.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    @SerializedName("desc")
    private String desc;

    @SerializedName("title")
    private String title;

    @SerializedName("link")
    private String link;

    public TextsBaseModel(String desc, String title, String link) {
        this.desc = desc;
        this.title = title;
        this.link = link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // Throws on a null parcel before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // writeString accepts null, so null fields come back as null after a round trip.
        parcel.writeString(this.desc);
        parcel.writeString(this.title);
        parcel.writeString(this.link);
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextsBaseModel)) {
            return false;
        }
        TextsBaseModel textsBaseModel = (TextsBaseModel) obj;
        if (!Intrinsics.areEqual(this.desc, textsBaseModel.desc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, textsBaseModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, textsBaseModel.link)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TextsBaseModel(desc=");
        sb.append(this.desc);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Combines desc, title and link with multiplier 31, counting each null as 0; a model with
        // only link set hashes to link.hashCode().
        String desc = this.desc;
        int hashCode = (desc != null ? desc.hashCode() : 0) * 31;
        String title = this.title;

        int i = (hashCode + (title != null ? title.hashCode() : 0)) * 31;

        String link = this.link;

        return i + (link != null ? link.hashCode() : 0);
    }

    public static final class CREATOR implements Parcelable.Creator<TextsBaseModel> {

        public CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public TextsBaseModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TextsBaseModel(parcel);
        }

        @Override
        public TextsBaseModel[] newArray(int i) {
            // Returns an array of the requested length with every slot null, for the Parcel
            // framework to fill.
            return new TextsBaseModel[i];
        }
    }

    public TextsBaseModel(Parcel source) {
        this(source.readString(), source.readString(), source.readString());
    }
}
