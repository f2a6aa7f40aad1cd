/*
 * Holds one extra product offered alongside a cart item and moves it through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order. The CREATOR companion calls that constructor. The segment field is not written,
 * so a rebuilt instance always has segment null. The nested segment model guards each nullable
 * double with its own presence flag.
 */
package com.seltavel.codex.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.seltavel.codex.models.order.PriceViewModel

@Keep
data class AdditionalProductModel(
    var id: Int? = null,
    var code: String? = null,
    var name: String? = null,
    var description: String? = null,
    var image: String? = null,
    var bigImage: String? = null,
    var price: PriceViewModel,
    var quantity: Int,
    var isChecked: Boolean? = null,
    var count: Int? = null,
    var segment: ShoppingCartExtraProductSegmentModel? = null
) : Parcelable {
    /**
     * Declared in the body rather than the primary constructor, so limit is left out of the data
     * class's equals, hashCode, copy and toString. It travels as the last value in the parcel.
     */
    var limit: Int = 0

    /**
     * Reads must match writeToParcel's order exactly, or every later field is misread. The !! on
     * price and the hard cast on quantity throw if those slots hold null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(PriceViewModel::class.java.classLoader)!!,
        parcel.readValue(Int::class.java.classLoader) as Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        null
    ) {
        // Runs after the delegated constructor has read the ten written fields, matching the
        // writeInt of limit that writeToParcel does last.
        limit = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(bigImage)
        parcel.writeParcelable(price, flags)
        // writeValue adds a type tag, so quantity must be read back with readValue rather than
        // readInt.
        parcel.writeValue(quantity)
        parcel.writeValue(isChecked)
        parcel.writeValue(count)
        parcel.writeInt(limit)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class ShoppingCartExtraProductSegmentModel(
        val price: Double? = null,
        val tax: Double? = null
    ) : Parcelable {

        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // For example, price 2.5 and tax null write int 1, double 2.5, then int 0.
            if (price == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(price)
            }
            if (tax == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(tax)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ShoppingCartExtraProductSegmentModel> {
            override fun createFromParcel(parcel: Parcel): ShoppingCartExtraProductSegmentModel {
                // Kotlin evaluates arguments left to right, so price's flag and value are consumed
                // before tax's. Both branches treat any nonzero flag as present.
                return ShoppingCartExtraProductSegmentModel(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() != 0) parcel.readDouble() else null
                )
            }

            override fun newArray(size: Int): Array<ShoppingCartExtraProductSegmentModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AdditionalProductModel> {
        override fun createFromParcel(parcel: Parcel): AdditionalProductModel {
            return AdditionalProductModel(parcel)
        }

        override fun newArray(size: Int): Array<AdditionalProductModel?> {
            return arrayOfNulls(size)
        }
    }
}
