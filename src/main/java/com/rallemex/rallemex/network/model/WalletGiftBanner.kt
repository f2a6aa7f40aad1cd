/*
 * Describes a wallet gift banner with a template, a gift rate or amount string and a show flag,
 * and makes it Parcelable. Fields are written and read in the same order, and the flag is stored
 * as 1 or 0.
 */
package com.rallemex.rallemex.network.model

import android.os.Parcel
import android.os.Parcelable

data class WalletGiftBanner(
        val template: String,
        val giftRateOrAmount: String,
        val isShow: Boolean): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(template)
        parcel.writeString(giftRateOrAmount)
        parcel.writeInt(if (isShow) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WalletGiftBanner> {
        override fun createFromParcel(parcel: Parcel): WalletGiftBanner {
            // Values are read in write order, and each !! throws if a null string comes back.
            return WalletGiftBanner(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<WalletGiftBanner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletGiftBanner> = Creator()
    }
}
