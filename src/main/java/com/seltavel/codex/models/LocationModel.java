/*
 * Carries four lists of LocationItem (districts, cities, regions and states), mapped from JSON by
 * Gson and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must agree on one layout. For each list, in the order districts,
 * cities, regions, states, an int flag comes first, then the size, then each item written by
 * LocationItem's own parcel code. Because the flag separates a null list from an empty one, a
 * round trip keeps that difference.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LocationModel implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances, and it
     * delegates to the nested Creator class.
     */
    public static final Parcelable.Creator<LocationModel> CREATOR = new LocationModel.Creator();
    /**
     * Gson builds through the no-argument constructor, so a key missing from the JSON leaves that
     * list empty. The four-argument constructor and a 0 flag in a parcel can leave a list null.
     */
    @SerializedName("districts")
    private List<LocationItem> districts;
    @SerializedName("cities")
    private List<LocationItem> cities;
    @SerializedName("regions")
    private List<LocationItem> regions;
    @SerializedName("states")
    private List<LocationItem> states;

    public LocationModel() {
        // Mask 15 is 1+2+4+8, so all four bits are set and each list becomes a fresh empty
        // ArrayList; the nulls passed here are never used.
        this(null, null, null, null, 15, null);
    }

    public LocationModel(List<LocationItem> districts, List<LocationItem> cities, List<LocationItem> regions, List<LocationItem> states) {
        this.districts = districts;
        this.cities = cities;
        this.regions = regions;
        this.states = states;
    }

    // Bits of mask select which lists fall back to a new empty list.
    public LocationModel(List list, List list2, List list3, List list4, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit replaces the argument even when it is non-null, while a clear bit keeps the
        // argument, which may itself be null.
        this((i & 1) != 0 ? new ArrayList() : list, (i & 2) != 0 ? new ArrayList() : list2, (i & 4) != 0 ? new ArrayList() : list3, (i & 8) != 0 ? new ArrayList() : list4);
    }

    /**
     * Compares the four lists in order with null-safe equality, so a pair matches when both are
     * null or equal by List.equals; a null list never equals an empty one.
     */
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LocationModel)) {
            return false;
        } else {
            LocationModel model = (LocationModel)o;
            if (!Intrinsics.areEqual(this.districts, model.districts)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cities, model.cities)) {
                return false;
            } else if (!Intrinsics.areEqual(this.regions, model.regions)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.states, model.states);
            }
        }
    }

    /**
     * Combines the four list hashes with factor 31, counting a null list as 0. Example: the
     * default model has four empty lists, each hashing to 1, which gives ((1*31+1)*31+1)*31+1 =
     * 30784.
     */
    public int hashCode() {
        List list = this.districts;
        int statesHash = 0;
        int districtsHash;
        if (list == null) {
            districtsHash = 0;
        } else {
            districtsHash = list.hashCode();
        }

        list = this.cities;
        int citiesHash;
        if (list == null) {
            citiesHash = 0;
        } else {
            citiesHash = list.hashCode();
        }

        list = this.regions;
        int regionsHash;
        if (list == null) {
            regionsHash = 0;
        } else {
            regionsHash = list.hashCode();
        }

        list = this.states;
        if (list != null) {
            statesHash = list.hashCode();
        }

        return ((districtsHash * 31 + citiesHash) * 31 + regionsHash) * 31 + statesHash;
    }

    public String toString() {
        return "LocationModel(districts=" + this.districts + ", cities=" + this.cities + ", regions=" + this.regions + ", states=" + this.states + ')';
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List items = this.districts;
        // Flag 0 marks a null list and nothing more is written for it. Flag 1 is followed by the
        // size, so an empty list writes 1 then 0.
        if (items == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(items.size());

            // The loop body is empty because each step writes the next item in the update clause,
            // after hasNext has confirmed that one remains, so every item is written once and in
            // list order.
            for(Iterator districtIterator = items.iterator(); districtIterator.hasNext(); ((LocationItem)districtIterator.next()).writeToParcel(out, flags)) {
            }
        }

        items = this.cities;
        if (items == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(items.size());

            for(Iterator cityIterator = items.iterator(); cityIterator.hasNext(); ((LocationItem)cityIterator.next()).writeToParcel(out, flags)) {
            }
        }

        items = this.regions;
        if (items == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(items.size());

            for(Iterator regionIterator = items.iterator(); regionIterator.hasNext(); ((LocationItem)regionIterator.next()).writeToParcel(out, flags)) {
            }
        }

        List stateItems = this.states;
        if (stateItems == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(stateItems.size());

            for(Iterator stateIterator = stateItems.iterator(); stateIterator.hasNext(); ((LocationItem)stateIterator.next()).writeToParcel(out, flags)) {
            }
        }

    }

    public  static final class Creator implements android.os.Parcelable.Creator<LocationModel> {
        /**
         * Reads the four sections in the order writeToParcel wrote them; changing the order on one
         * side only would misread every later value.
         */
        public final LocationModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            List districts;
            if (parcel.readInt() == 0) {
                districts = null;
            } else {
                int count = parcel.readInt();
                districts = new ArrayList(count);
                // Runs exactly count times, so a count of 0 yields an empty ArrayList; a negative
                // count already fails in the ArrayList constructor.
                for (int index = 0; index != count; index++) {
                    districts.add(LocationItem.CREATOR.createFromParcel(parcel));
                }
            }

            List cities;
            if (parcel.readInt() == 0) {
                cities = null;
            } else {
                int count = parcel.readInt();
                cities = new ArrayList(count);
                for (int index = 0; index != count; index++) {
                    cities.add(LocationItem.CREATOR.createFromParcel(parcel));
                }
            }

            List regions;
            if (parcel.readInt() == 0) {
                regions = null;
            } else {
                int count = parcel.readInt();
                regions = new ArrayList(count);
                for (int index = 0; index != count; index++) {
                    regions.add(LocationItem.CREATOR.createFromParcel(parcel));
                }
            }

            List states;
            if (parcel.readInt() == 0) {
                states = null;
            } else {
                int count = parcel.readInt();
                states = new ArrayList(count);
                for (int index = 0; index != count; index++) {
                    states.add(LocationItem.CREATOR.createFromParcel(parcel));
                }
            }

            // Uses the plain constructor, so a list read with a 0 flag stays null instead of
            // becoming empty.
            return new LocationModel(districts, cities, regions, states);
        }

        public final LocationModel[] newArray(int size) {
            return new LocationModel[size];
        }
    }
}
