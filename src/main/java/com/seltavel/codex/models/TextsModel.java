/*
 * Groups three TextsBaseModel texts under the JSON keys strip, thanks and tooltip, and parcels
 * them as nested Parcelables. writeToParcel and the Parcel constructor both handle strip, thanks
 * and tooltip in that order. Each read uses TextsBaseModel's class loader so the nested CREATOR
 * can be found. StatusModel parcels one of these as its last field, which puts this class in the
 * middle of that chain. Equality and hashing rely on TextsBaseModel's own field-by-field versions.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TextsModel implements Parcelable {

    /**
     * Android reads this field to recreate TextsModel instances, including when StatusModel's
     * Parcel constructor calls readParcelable with TextsModel's class loader.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    @SerializedName("strip")
    private TextsBaseModel strip;

    @SerializedName("thanks")
    private TextsBaseModel thanks;

    @SerializedName("tooltip")
    private TextsBaseModel tooltip;

    public TextsModel(TextsBaseModel strip, TextsBaseModel thanks, TextsBaseModel tooltip) {
        this.strip = strip;
        this.thanks = thanks;
        this.tooltip = tooltip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Each writeParcelable stores the nested object's class name before its data, and a null
        // entry is written as null and read back as null.
        parcel.writeParcelable(this.strip, flag);
        parcel.writeParcelable(this.thanks, flag);
        parcel.writeParcelable(this.tooltip, flag);
    }

    public static final class CREATOR implements Parcelable.Creator<TextsModel> {

        public CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public TextsModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TextsModel(parcel);
        }

        @Override
        public TextsModel[] newArray(int i) {
            return new TextsModel[i];
        }
    }

    public TextsModel(Parcel source) {
        // Arguments are evaluated left to right, so the three reads fill strip, thanks and tooltip
        // in the order they were written.
        this((TextsBaseModel) source.readParcelable(TextsBaseModel.class.getClassLoader()), (TextsBaseModel) source.readParcelable(TextsBaseModel.class.getClassLoader()), (TextsBaseModel) source.readParcelable(TextsBaseModel.class.getClassLoader()));
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextsModel)) {
            return false;
        }
        TextsModel textsModel = (TextsModel) obj;
        if (!Intrinsics.areEqual(this.strip, textsModel.strip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thanks, textsModel.thanks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tooltip, textsModel.tooltip)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        TextsBaseModel textsBaseModel = this.strip;
        // Each null part counts as 0; with all three null the result is 0, which fits with equals
        // treating two all-null instances as equal.
        int hashCode = (textsBaseModel != null ? textsBaseModel.hashCode() : 0) * 31;
        TextsBaseModel textsBaseModel2 = this.thanks;
        int hashCode2 = (hashCode + (textsBaseModel2 != null ? textsBaseModel2.hashCode() : 0)) * 31;
        TextsBaseModel textsBaseModel3 = this.tooltip;
        return hashCode2 + (textsBaseModel3 != null ? textsBaseModel3.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TextsModel(strip=");
        sb.append(this.strip);
        sb.append(", thanks=");
        sb.append(this.thanks);
        sb.append(", tooltip=");
        sb.append(this.tooltip);
        sb.append(")");
        return sb.toString();
    }


}
