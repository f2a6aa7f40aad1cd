/*
 * Models a stored card that is Parcelable by hand, so writeToParcel and Creator must keep the same
 * field order: id, title, cardPan, then the two flags as ints.
 */
package com.seltavel.codex.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SavedCreditCard(
        val id: Int,
        val title: String,
        val cardPan: String,
        val forSubscription: Boolean,
        var hasSubscription: Boolean
) : Parcelable {

    /**
     * Inserts six bullets after the first six characters and keeps every rest character, so
     * "4111112222" gives "411111••••••2222"; a pan shorter than six throws.
     */
    val formattedCard: String
        get() {
            val firstSix = cardPan.substring(0, 6)
            val rest = cardPan.substring(6, cardPan.length)
            return String.format("%s••••••%s", firstSix, rest)
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(cardPan)
        // Booleans travel as 1 or 0, and the reader takes any nonzero as true.
        out.writeInt((if (forSubscription) 1 else 0))
        out.writeInt((if (hasSubscription) 1 else 0))
    }

    class Creator : Parcelable.Creator<SavedCreditCard> {
        override fun createFromParcel(`in`: Parcel): SavedCreditCard {
            return SavedCreditCard(
                    `in`.readInt(),
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readInt() != 0,
                    `in`.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SavedCreditCard?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Android finds the creator through this static CREATOR field when unparceling.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedCreditCard> = Creator()
    }
}
