/*
 * Holds a named record with an integer status and three optional parts, and flattens it into an
 * Android Parcel. writeToParcel writes the name and status, then for each optional part an int
 * marker: 0 when the part is absent, or 1 followed by that part's own fields. createFromParcel
 * reads them back in that same order, so the two methods must change together.
 */
package com.seltavel.codex.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class GiftCheck(
    val name: String,
    val status: Int,
    val description: CampaignDescription?,
    val discount: CampaignDiscount?,
    val date: CampaignDate?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<GiftCheck> {
        override fun createFromParcel(parcel: Parcel): GiftCheck {
            // A parcel whose name string is null makes the !! throw a NullPointerException.
            return GiftCheck(
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcelableCreator<CampaignDescription>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<CampaignDiscount>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CampaignDate.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<GiftCheck?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(status)
        // For example, a null description with a set discount writes 0, then 1 followed by the
        // discount's fields.
        if (description == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            description.writeToParcel(out, flags)
        }
        if (discount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            discount!!.writeToParcel(out, flags)
        }
        if (date == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            date!!.writeToParcel(out, flags)
        }
    }
}
