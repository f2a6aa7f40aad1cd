/*
 * Carries the wallet gift banner popup's login flag, redirect URL, wallet flag and description
 * between Android components through a Parcel.
 */
package com.rallemex.rallemex.network.model

import android.os.Parcel
import android.os.Parcelable

data class WalletGiftBannerPopUp(
    val isCustomerLogin: Boolean,
    val redirectUrl: String,
    val isCustomerHasWallet: Boolean,
    val popupDescriptionText: String
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans travel as ints, 1 for true and 0 for false.
        dest.writeInt(if (isCustomerLogin) 1 else 0)
        dest.writeString(redirectUrl)
        dest.writeInt(if (isCustomerHasWallet) 1 else 0)
        dest.writeString(popupDescriptionText)
    }

    companion object CREATOR : Parcelable.Creator<WalletGiftBannerPopUp> {
        override fun createFromParcel(`in`: Parcel): WalletGiftBannerPopUp {
            // Reads must follow the write order exactly, and a null string in the parcel makes !!
            // throw.
            return WalletGiftBannerPopUp(
                `in`.readInt() != 0,
                `in`.readString()!!,
                `in`.readInt() != 0,
                `in`.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WalletGiftBannerPopUp?> {
            return arrayOfNulls(size)
        }
    }

}
