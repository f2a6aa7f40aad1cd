/*
 * Carries a campaign's start and end strings through a Parcel, written and read back in that
 * order.
 */
package com.seltavel.codex.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CampaignDate(
    val start: String,
    val end: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(start)
        parcel.writeString(end)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CampaignDate> {
        /**
         * The !! assertions throw if either string slot was written as null.
         */
        override fun createFromParcel(parcel: Parcel): CampaignDate {
            return CampaignDate(
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CampaignDate?> {
            return arrayOfNulls(size)
        }
    }
}
