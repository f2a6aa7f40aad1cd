/*
 * Carries a key, a value and a showValue flag between Android components by writing them to a
 * Parcel and rebuilding them through CREATOR.
 */
package com.rallemex.rallemex.network.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PlaceModel(
    val key: Int, val value: String, val showValue: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceModel> = Creator()
    }

    class Creator : Parcelable.Creator<PlaceModel> {

        /**
         * Fields must be read in the same order writeToParcel writes them: key, value, then the
         * flag.
         */
        override fun createFromParcel(parcel: Parcel): PlaceModel = PlaceModel(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<PlaceModel?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(key)
        out.writeString(value)
        // The flag is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        out.writeInt((if (showValue) 1 else 0))
    }
}
