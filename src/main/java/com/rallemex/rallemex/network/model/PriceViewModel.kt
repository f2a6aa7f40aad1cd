/*
 * Holds a price with its old and total amounts, currency labels, discount figures and display
 * flags, and lets Android pass it between components as a Parcelable. The getNew helpers pick
 * which amount and currency label to show, based on whether tax is empty and on showCurrencyCode.
 * writeToParcel and CREATOR.createFromParcel handle the fields in one fixed order, so the two must
 * change together.
 */
package com.rallemex.rallemex.network.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PriceViewModel(
    val current: Double,
    val total: Double,
    val currency: String,
    val old: Double,
    val oldTotal: Double,
    val tax: String,
    val currencyCode: String,
    val discountPercentage: Int,
    val subscriptionPrice: Double,
    val subscriptionDiscountPercentage: Double,
    val showCurrencyCode: Boolean,
    val showDecimalPart: Boolean,
    val showDot: Boolean = true,
    val showRegisterCardButton: Boolean = true,
    val dateBasedDiscountAmount: Double
) : Parcelable {

    /**
     * A non-empty tax selects current and an empty one selects total; e.g. tax "", current 10.0,
     * total 12.0 returns 12.0.
     */
    fun getNewCurrent() = if (tax.isEmpty().not()) current else total

    /**
     * Uses the same tax test as getNewCurrent, choosing between old and oldTotal.
     */
    fun getNewOld() = if (tax.isEmpty().not()) old else oldTotal

    fun getNewCurrency() = if (showCurrencyCode) currencyCode else currency
    /**
     * Fields go out in constructor order, with each boolean written as the int 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(current)
        out.writeDouble(total)
        out.writeString(currency)
        out.writeDouble(old)
        out.writeDouble(oldTotal)
        out.writeString(tax)
        out.writeString(currencyCode)
        out.writeInt(discountPercentage)
        out.writeDouble(subscriptionPrice)
        out.writeDouble(subscriptionDiscountPercentage)
        out.writeInt(if (showCurrencyCode) 1 else 0)
        out.writeInt(if (showDecimalPart) 1 else 0)
        out.writeInt(if (showDot) 1 else 0)
        out.writeInt(if (showRegisterCardButton) 1 else 0)
        out.writeDouble(dateBasedDiscountAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceViewModel> {
            // Reads back in exactly the order writeToParcel wrote. Any nonzero int becomes true,
            // and !! throws if a string slot held null.
            override fun createFromParcel(parcel: Parcel) : PriceViewModel {
                return PriceViewModel(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readDouble()
                )
            }
            override fun newArray(size: Int): Array<PriceViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
