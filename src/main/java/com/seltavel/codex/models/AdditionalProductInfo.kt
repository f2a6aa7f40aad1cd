/*
 * Carries one product's delivery details so Android can pass it between components as a Parcel.
 * writeToParcel writes the fields in declaration order, and Creator.createFromParcel reads them
 * back in that same order, so the two methods must change together.
 */
package com.seltavel.codex.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AdditionalProductInfo(
    var address : String? = null,
    var dateText : String,
    var deliveryText : String,
    var deliveryType : Int,
    var isMultipleAddress : Boolean,
    var productImage : List<String> = arrayListOf(),
    var productName : String,
    var receiverName : String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(dateText)
        parcel.writeString(deliveryText)
        parcel.writeInt(deliveryType)
        // The Boolean is written as an int: 1 for true and 0 for false. Reading treats any
        // non-zero value as true.
        parcel.writeInt(if (isMultipleAddress) 1 else 0)
        parcel.writeStringList(productImage)
        parcel.writeString(productName)
        parcel.writeString(receiverName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AdditionalProductInfo> {
        override fun createFromParcel(parcel: Parcel): AdditionalProductInfo {
            // Reads mirror the write order exactly; each !! throws if the parcel holds null where
            // a non-null field is expected.
            return AdditionalProductInfo(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdditionalProductInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalProductInfo> = Creator()
    }
}
