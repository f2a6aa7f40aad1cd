/*
 * Gson-mapped pair of image and url strings that Android can pass through a Parcel. The static
 * CREATOR rebuilds it through the Parcel constructor, which reads the two strings in the order
 * writeToParcel writes them.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PersResponseItemModel implements Parcelable
{
    /**
     * The field and its nested class are both named CREATOR; Android locates the creator by this
     * field name, and the marker constructor is used only to build this instance.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    @SerializedName("Image")
    private String image;
    /**
     * The JSON keys are capitalized, Image and Url, unlike the field names.
     */
    @SerializedName("Url")
    private String url;

    public PersResponseItemModel(String image, String url)
    {
        this.image = image;
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Writes image first and url second; the Parcel constructor relies on this order.
        parcel.writeString(image);
        parcel.writeString(url);
    }

    public PersResponseItemModel(Parcel parcel)
    {
        // Arguments are evaluated left to right, so the first readString becomes image and the
        // second becomes url.
        this(parcel.readString(), parcel.readString());
    }

    public final String getUrl()
    {
        return url;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final class CREATOR implements Parcelable.Creator<PersResponseItemModel>
    {
        public CREATOR()
        {
        }

        /**
         * The marker argument is ignored; this constructor just delegates to the no-argument one.
         */
        public CREATOR(DefaultConstructorMarker defaultConstructorMarker)
        {
            this();
        }

        @Override
        public PersResponseItemModel createFromParcel(Parcel parcel)
        {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PersResponseItemModel(parcel);
        }

        @Override
        public PersResponseItemModel[] newArray(int size)
        {
            return new PersResponseItemModel[size];
        }
    }
}
