/*
 * Parcelable row types for a collection list adapter. Add and EmptyForFollowTab are data-free
 * singletons, Item carries a URL string and Remaining carries an int count. Each subclass writes
 * its own Parcel form, and its matching Creator reads the same values back in the same order. For
 * the singletons, that Creator hands back the shared INSTANCE instead of building a new object, so
 * reference checks against INSTANCE still hold after a round trip.
 */
package com.rallemex.rallemex.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class CollectionAdapterModel implements Parcelable {
    private CollectionAdapterModel() {

    }

    /**
     * The marker argument is ignored; this only reaches the private constructor.
     */
    public CollectionAdapterModel(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Add extends CollectionAdapterModel {
        public static final Parcelable.Creator<Add> CREATOR = new Creator();
        public static final Add INSTANCE = new Add();

        public static final class Creator implements Parcelable.Creator<Add> {
            @Override
            public final Add createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the placeholder int that writeToParcel wrote, so the parcel's read
                // position stays in step with what follows, then returns the shared instance.
                parcel.readInt();
                return Add.INSTANCE;
            }

            @Override
            public final Add[] newArray(int i) {
                // The array comes back filled with nulls for the caller to populate.
                return new Add[i];
            }
        }

        private Add() {
            super((DefaultConstructorMarker) null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // A placeholder only: the singleton has no state, but createFromParcel expects exactly
            // one int here.
            parcel.writeInt(1);
        }
    }

    public static final class EmptyForFollowTab extends CollectionAdapterModel {
        public static final Parcelable.Creator<EmptyForFollowTab> CREATOR = new Creator();
        public static final EmptyForFollowTab INSTANCE = new EmptyForFollowTab();

        public static final class Creator implements Parcelable.Creator<EmptyForFollowTab> {
            @Override
            public final EmptyForFollowTab createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The same read-and-discard step as Add keeps the parcel position aligned.
                parcel.readInt();
                return EmptyForFollowTab.INSTANCE;
            }

            @Override
            public final EmptyForFollowTab[] newArray(int i) {
                return new EmptyForFollowTab[i];
            }
        }

        private EmptyForFollowTab() {
            super((DefaultConstructorMarker) null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Must stay a single int write to match the one readInt in createFromParcel.
            parcel.writeInt(1);
        }
    }

    public static final class Item extends CollectionAdapterModel {
        public static final Parcelable.Creator<Item> CREATOR = new Creator();
        private final String url;

        public static final class Creator implements Parcelable.Creator<Item> {
            @Override
            public final Item createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads back the one string that writeToParcel wrote; the Item constructor rejects
                // null, so the parcel must hold a non-null string at this position.
                return new Item(parcel.readString());
            }

            @Override
            public final Item[] newArray(int i) {
                return new Item[i];
            }
        }

        public Item(String url) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Writes only the URL, the single field that createFromParcel reads back.
            parcel.writeString(this.url);
        }
    }

    public static final class Remaining extends CollectionAdapterModel {
        public static final Parcelable.Creator<Remaining> CREATOR = new Creator();
        private final int count;

        public static final class Creator implements Parcelable.Creator<Remaining> {
            @Override
            public final Remaining createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // No range check: any int, including zero or a negative value, round-trips
                // unchanged.
                return new Remaining(parcel.readInt());
            }

            @Override
            public final Remaining[] newArray(int i) {
                return new Remaining[i];
            }
        }

        public Remaining(int count) {
            super((DefaultConstructorMarker) null);
            this.count = count;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final int getCount() {
            return this.count;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // The count is the only field, so the parcel holds exactly one int for a Remaining.
            parcel.writeInt(this.count);
        }
    }
}
