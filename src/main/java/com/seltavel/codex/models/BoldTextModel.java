/*
 * Pairs an optional bold text segment with an optional plain text segment, mapped from JSON by
 * Gson and passed between Android components as a Parcelable. Both fields are final, so an
 * instance never changes after it is built. writeToParcel writes boldText and then text, and
 * Creator reads them back in that same order.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class BoldTextModel implements Parcelable {

    public static final Parcelable.Creator<BoldTextModel> CREATOR = new Creator();

    @SerializedName(value = "boldText")
    private final String boldText;
    @SerializedName(value = "text")
    private final String text;

    public BoldTextModel(String boldText, String text) {
        this.boldText = boldText;
        this.text = text;
    }

    /**
     * Bit 1 of i replaces boldText with null and bit 2 replaces text with null, and marker is
     * ignored. For example, i = 2 keeps boldText and nulls text.
     */
    public BoldTextModel(String boldText, String text, int i, DefaultConstructorMarker marker) {
        this(((i & 1) != 0) ? (String) null : boldText, ((i & 2) != 0) ? (String) null : text);
    }

    public BoldTextModel() {
        // Passing 3 sets both bits, so a default instance has both fields null.
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    final public String getBoldText() {
        return this.boldText;
    }

    final public String getText() {
        return this.text;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof BoldTextModel)) return false;
        BoldTextModel boldTextModel = (BoldTextModel) other;
        if (!Intrinsics.areEqual(this.boldText, boldTextModel.boldText)) return false;
        if (!Intrinsics.areEqual(this.text, boldTextModel.text)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        String boldText = this.boldText;
        // A null field counts as 0, so two null fields hash to 0, which matches equals treating
        // them as equal.
        int result = ((boldText == null) ? 0 : boldText.hashCode()) * 31;
        String text = this.text;
        int i = (text == null) ? 0 : text.hashCode();
        return result + i;
    }

    @Override
    public String toString() {
        return "BoldTextModel(boldText=" + this.boldText + ", text=" + this.text + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.boldText);
        out.writeString(this.text);
    }

    public static final class Creator implements Parcelable.Creator<BoldTextModel> {
        @Override
        public final BoldTextModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first string read becomes boldText,
            // which matches writeToParcel.
            return new BoldTextModel(parcel.readString(), parcel.readString());
        }

        @Override
        public final BoldTextModel[] newArray(int size) {
            return new BoldTextModel[size];
        }
    }
}
