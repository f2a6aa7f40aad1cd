/*
 * Describes one selectable filter option that Gson maps from the JSON keys named by
 * @SerializedName and that travels inside a Parcel, including as an element of
 * FilterAdapterModel's list. The Parcel constructor reads id, selected, name, icon and group in
 * exactly the order writeToParcel writes them. equals and hashCode use all five fields, so the
 * selected state counts toward whether two options are equal.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class FilterBase implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("selected")
    private boolean selected;
    @SerializedName("name")
    private String name;
    @SerializedName("icon")
    private String icon;
    @SerializedName("group")
    private int group;

    /**
     * Android and FilterAdapterModel's createTypedArrayList call use this creator to rebuild
     * options from a Parcel.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    /**
     * name must be non-null, while icon may be null, which both equals and hashCode allow.
     */
    public FilterBase(int id, boolean selected, String name, String icon, int group) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.selected = selected;
        this.name = name;
        this.icon = icon;
        this.group = group;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(id);
        // Written as one byte, 1 or 0, and read back with a != 0 test.
        parcel.writeByte(selected ? (byte) 1 : 0);
        parcel.writeString(name);
        parcel.writeString(icon);
        parcel.writeInt(group);
    }

    public FilterBase(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        id = parcel.readInt();
        selected = parcel.readByte() != 0;
        String s = parcel.readString();
        // A null name read back becomes an empty string, so name stays non-null.
        name = s == null ? "" : s;
        icon = parcel.readString();
        group = parcel.readInt();
    }

    public final int getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterBase)) return false;
        FilterBase that = (FilterBase) o;
        if (this.id != that.id) return false;
        if (this.selected != that.selected) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.icon, that.icon)) return false;
        return this.group == that.group;
    }

    public final boolean isSelected() {
        return selected;
    }

    @Override
    public int hashCode() {
        // With id 5 and selected true, the fold starts at 5 and then gives 5 * 31 + 1 = 156 before
        // name, icon and group are added in.
        int result = id;
        result = result * 31 + (selected ? 1 : 0);
        result = result * 31 + name.hashCode();
        result = result * 31 + (icon == null ? 0 : icon.hashCode());
        result = result * 31 + group;
        return result;
    }

    @Override
    public String toString() {
        return "FilterBase(id=" + id + ", selected=" + selected + ", name=" + name + ", icon=" + icon + ", group=" + group + ")";
    }

    public static final class CREATOR implements Parcelable.Creator<FilterBase> {

        public CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public FilterBase createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new FilterBase(parcel);
        }

        @Override
        public FilterBase[] newArray(int size) {
            return new FilterBase[size];
        }
    }
}
