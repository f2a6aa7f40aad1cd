/*
 * Holds one entry of a switch popup, with its text, image and logo variants, link and checked
 * flag, and makes it Parcelable so it can be passed between Android components. The write order
 * and the read order in Creator must stay in step.
 */
package com.rallemex.rallemex.network.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SwitchPopupItem(val id: Int, val text: String, val image: String, val logo: String, val logoWhite: String,
                           val logoSmall: String, val logoSmallWhite: String, val link: String, val checked: Boolean) : Parcelable {

    /**
     * Field order here must match the argument order in Creator.createFromParcel, because changing
     * one side shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(text)
        parcel.writeString(image)
        parcel.writeString(logo)
        parcel.writeString(logoWhite)
        parcel.writeString(logoSmall)
        parcel.writeString(logoSmallWhite)
        parcel.writeString(link)
        // The boolean is written as an int, 1 for true and 0 for false, and is read back as true
        // for any nonzero value.
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SwitchPopupItem> {
        override fun createFromParcel(parcel: Parcel): SwitchPopupItem {
            return SwitchPopupItem(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SwitchPopupItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up by name
         * when it unparcels.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SwitchPopupItem> = Creator()
    }
}
