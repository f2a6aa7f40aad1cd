/*
 * Immutable value holding a link, a display text and an image URL, all required to be non-null at
 * construction, and passed between Android components as a Parcelable. writeToParcel writes the
 * three strings in field order, and Creator.createFromParcel reads them back in that same order,
 * so the two must change together. equals, hashCode and toString all compare or print the three
 * fields together.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class InfoButtonDetail implements Parcelable {
    /**
     * Android finds this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<InfoButtonDetail> CREATOR = new Creator();
    private final String link;
    private final String text;
    private final String imageUrl;

    public InfoButtonDetail(String link, String text, String imageUrl) {
        // Each null argument is rejected here, so the getters never return null.
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.link = link;
        this.text = text;
        this.imageUrl = imageUrl;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public int describeContents() {
        return 0;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getText() {
        return this.text;
    }

    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InfoButtonDetail)) {
            return false;
        }
        InfoButtonDetail infoButtonDetail = (InfoButtonDetail) obj;
        if (!Intrinsics.areEqual(this.link, infoButtonDetail.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, infoButtonDetail.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, infoButtonDetail.imageUrl)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the three field hashes with multiplier 31; hashes 1, 2 and 3 give (1*31+2)*31+3
        // = 1026.
        return (((this.link.hashCode() * 31) + this.text.hashCode()) * 31) + this.imageUrl.hashCode();
    }

    @Override
    public java.lang.String toString() {
        return "InfoButtonDetail(link=" + this.link + ", text=" + this.text + ", imageUrl=" + this.imageUrl + ')';
    }

    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.link);
        out.writeString(this.text);
        out.writeString(this.imageUrl);
    }

    public static final class Creator implements Parcelable.Creator<InfoButtonDetail> {
        public final InfoButtonDetail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads link, text and imageUrl in write order; a null string in the parcel fails the
            // constructor's non-null checks.
            return new InfoButtonDetail(parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final InfoButtonDetail[] newArray(int i) {
            return new InfoButtonDetail[i];
        }
    }
}
