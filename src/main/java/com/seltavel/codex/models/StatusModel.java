/*
 * Represents order progress as target, completed and missing counts plus nested display texts,
 * filled by Gson from JSON and passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must move the fields in the same order, three ints and then the
 * TextsModel, because the reader takes them by position. TextsModel in turn parcels its own three
 * TextsBaseModel entries, so a StatusModel parcel carries the whole nested tree.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class StatusModel implements Parcelable{

    /**
     * Android finds this public static field named CREATOR to rebuild instances from a Parcel, so
     * its name and modifiers must stay as they are.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    @SerializedName("targetOrderCount")
    private int targetOrderCount;

    /**
     * The JSON key is "completedOrderCount" while the field is completeOrderCount, so the
     * annotation alone ties them together and renaming its value changes which key is read.
     */
    @SerializedName("completedOrderCount")
    private int completeOrderCount;

    @SerializedName("missingOrderCount")
    private int missingOrderCount;

    @SerializedName("texts")
    private TextsModel texts;

    public StatusModel(int targetOrderCount, int completeOrderCount, int missingOrderCount, TextsModel texts) {
        this.targetOrderCount = targetOrderCount;
        this.completeOrderCount = completeOrderCount;
        this.missingOrderCount = missingOrderCount;
        this.texts = texts;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.targetOrderCount);
        parcel.writeInt(this.completeOrderCount);
        parcel.writeInt(this.missingOrderCount);
        // writeParcelable records the nested object's class name before its data, and a null texts
        // is written as null and read back as null.
        parcel.writeParcelable(this.texts, flag);
    }

    public static final class CREATOR implements Parcelable.Creator<StatusModel> {

        public CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public StatusModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new StatusModel(parcel);
        }

        @Override
        public StatusModel[] newArray(int i) {
            return new StatusModel[i];
        }
    }

    public StatusModel(Parcel source) {
        // Java evaluates these arguments left to right, so the three readInt calls fill target,
        // completed and missing in the order writeToParcel wrote them.
        this(source.readInt(), source.readInt(), source.readInt(), (TextsModel) source.readParcelable(TextsModel.class.getClassLoader()));
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusModel)) {
            return false;
        }
        StatusModel statusModel = (StatusModel) obj;
        if (this.targetOrderCount != statusModel.targetOrderCount) {
            return false;
        }
        if (this.completeOrderCount != statusModel.completeOrderCount) {
            return false;
        }
        if (this.missingOrderCount != statusModel.missingOrderCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.texts, statusModel.texts)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: counts 5, 2 and 3 with null texts give ((5*31+2)*31+3)*31 = 150970, plus 0 for
        // texts.
        int result = ((((this.targetOrderCount * 31) + this.completeOrderCount) * 31) + this.missingOrderCount) * 31;
        TextsModel textsModel = this.texts;
        return result + (textsModel != null ? textsModel.hashCode() : 0);

    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StatusModel(targetOrderCount=");
        sb.append(this.targetOrderCount);
        sb.append(", completeOrderCount=");
        sb.append(this.completeOrderCount);
        sb.append(", missingOrderCount=");
        sb.append(this.missingOrderCount);
        sb.append(", texts=");
        sb.append(this.texts);
        sb.append(")");
        return sb.toString();
    }
}
