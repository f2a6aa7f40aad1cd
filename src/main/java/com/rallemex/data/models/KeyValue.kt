/*
 * Pairs an Int key with a String value and makes the pair Parcelable so it can be carried in a
 * Bundle or Intent.
 */
package com.rallemex.data.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class KeyValue(
    val key: Int,
    val value: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the key before the value, and createFromParcel reads them back in that same order, so
     * both methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(key)
        parcel.writeString(value)
    }

    class KeyValueCreator : Parcelable.Creator<KeyValue> {
        override fun createFromParcel(parcel: Parcel): KeyValue {
            // The non-null assertion throws if the value read back is null.
            return KeyValue(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<KeyValue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyValue> = KeyValueCreator()
    }
}
