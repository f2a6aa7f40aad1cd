/*
 * Groups a list of extra products with optional product info and a cart item identifier for
 * passing through a Parcel. writeToParcel writes a count and then each product inline, followed by
 * a flagged info block and the identifier. createFromParcel reads these back in the same order.
 */
package com.seltavel.codex.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AdditionalProductsModel(
    var additionalProducts: MutableList<AdditionalProductModel> = mutableListOf(),
    var productInfo: AdditionalProductInfo? = null,
    var shoppingCartItemIdentifier: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count tells the reader how many product records follow; an empty list writes only 0.
        parcel.writeInt(additionalProducts.size)
        additionalProducts.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Presence flag before the optional product info
        val info = productInfo
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            info.writeToParcel(parcel, flags)
        }
        parcel.writeString(shoppingCartItemIdentifier)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalProductsModel> {
        override fun createFromParcel(parcel: Parcel): AdditionalProductsModel {
            // With size 2, exactly two AdditionalProductModel records are read before the info
            // flag.
            val size = parcel.readInt()
            val additionalProducts = ArrayList<AdditionalProductModel>(size)
            repeat(size) {
                additionalProducts.add(AdditionalProductModel.CREATOR.createFromParcel(parcel))
            }
            val productInfo = if (parcel.readInt() == 0) {
                null
            } else {
                AdditionalProductInfo.CREATOR.createFromParcel(parcel)
            }
            return AdditionalProductsModel(additionalProducts, productInfo, parcel.readString())
        }

        override fun newArray(size: Int): Array<AdditionalProductsModel?> {
            return arrayOfNulls(size)
        }
    }
}
