/*
 * Lists the coupon sections and writes each one to a Parcel by its constant name, then reads it
 * back by that name. The companion maps tab indices 0, 1 and 2 to Active, Used and Expired, and
 * getActiveCount returns 3.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum CouponsSections implements Parcelable {
    None,
    Active,
    Expired,
    Used,
    Audience;

    /**
     * The static holder for the index helpers; it is built with a null marker, and the marker
     * constructor simply delegates to the no-argument one.
     */
    public static final Companion Companion = new Companion(null);

    public static final Parcelable.Creator<CouponsSections> CREATOR = new CouponsSections.Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Parcels hold the constant's name, which createFromParcel resolves with valueOf, so a
        // name that matches no constant cannot be read back.
        parcel.writeString(name());
    }

    public static final CouponsSections[] allSections() {
        // A new array is built on each call, in declaration order, and it includes None and
        // Audience.
        return new CouponsSections[]{None, Active, Expired, Used, Audience};
    }


    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Maps a tab index to its section; unknown indices fall back to Active.
        public final CouponsSections fromIndex(int index) {
            if (index == 0) return Active;
            if (index == 1) return Used;
            // Only index 2 reaches Expired; for example, 3 or -1 return Active here, the same as
            // index 0.
            if (index != 2) return Active;
            return Expired;
        }

        public final int getActiveCount() {
            // Counts only Active, Expired and Used, so the result is always 3; None and Audience
            // are not counted.
            return CollectionsKt.listOf(new CouponsSections[]{
                    CouponsSections.Active,
                    CouponsSections.Expired,
                    CouponsSections.Used})
                    .size();
        }
    }

    public static final class Creator implements Parcelable.Creator<CouponsSections> {
        @Override
        public final CouponsSections createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // if readString returned null.
            return CouponsSections.valueOf(parcel.readString());
        }

        @Override
        public final CouponsSections[] newArray(int size) {
            return new CouponsSections[size];
        }
    }
}
