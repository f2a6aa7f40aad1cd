/*
 * Filter entry with a mutable selected flag, sent through a Parcel: writeToParcel writes id, name,
 * then 1 or 0, and CREATOR reads in that order.
 */
package com.rallemex.rallemex.network.model

import android.os.Parcel
import android.os.Parcelable

data class FilterItem(val id: Int, val name: String?, var selected: Boolean) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FilterItem> {
        /**
         * Any nonzero int reads back as selected, and name may stay null.
         */
        override fun createFromParcel(parcel: Parcel): FilterItem =
            FilterItem(parcel.readInt(), parcel.readString(), parcel.readInt() != 0)

        override fun newArray(size: Int): Array<FilterItem?> = arrayOfNulls(size)
    }
}
