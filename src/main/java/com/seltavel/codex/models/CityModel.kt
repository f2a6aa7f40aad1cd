/*
 * Hand-written Parcelable for a city address; writeToParcel and the parcel constructor must handle
 * the four fields in the same order, and CREATOR rebuilds instances from a parcel.
 */
package com.seltavel.codex.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CityModel(
    var addressId: Int?,
    var regionIdList: String?,
    var districtName: String?,
    var addressName: String? = null
) : Parcelable {
    /**
     * The safe cast turns a null value into a null addressId.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // writeValue is used instead of writeInt so that a null addressId survives the round trip.
        parcel.writeValue(addressId)
        parcel.writeString(regionIdList)
        parcel.writeString(districtName)
        parcel.writeString(addressName)
    }

    companion object CREATOR : Parcelable.Creator<CityModel> {
        override fun createFromParcel(parcel: Parcel) = CityModel(parcel)
        override fun newArray(i: Int): Array<CityModel?> = arrayOfNulls(i)
    }
}
