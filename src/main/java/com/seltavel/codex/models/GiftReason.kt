/*
 * Holds a pair of strings, name and link, and writes them to a Parcel as two strings in that
 * order. createFromParcel must read them back in the same order.
 */
package com.seltavel.codex.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GiftReason(
    val name: String,
    val link: String
): Parcelable {
    companion object CREATOR: Parcelable.Creator<GiftReason> {
        /**
         * If either string read from the parcel is null, the !! throws a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): GiftReason {
            return GiftReason(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GiftReason?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(link)
    }
}
