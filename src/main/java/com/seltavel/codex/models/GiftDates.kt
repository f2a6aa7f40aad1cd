/*
 * Holds a pair of strings, name and value, and writes them to a Parcel as two strings in that
 * order. createFromParcel must read them back in the same order.
 */
package com.seltavel.codex.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GiftDates(
    val name: String,
    val value: String
): Parcelable {
    companion object CREATOR: Parcelable.Creator<GiftDates> {
        /**
         * If either string read from the parcel is null, the !! throws a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): GiftDates {
            return GiftDates(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GiftDates?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(value)
    }
}
