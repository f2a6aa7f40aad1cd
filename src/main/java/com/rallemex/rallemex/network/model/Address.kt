/*
 * Holds one address record that can travel as an Android Parcelable. equals compares every
 * constructor property, including the mutable isSelected. writeToParcel flattens the fields in a
 * fixed order, and the CREATOR companion reads them back in that same order to rebuild the object.
 * The nullable placeType is written behind a presence marker, and Booleans are written as ints.
 */
package com.rallemex.rallemex.network.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.rallemex.data.models.KeyValue

@Keep
data class Address(
    val id: Int,
    val addressName: String,
    val addressDescription: String,
    val contactName: String,
    val phoneNumber: String,
    val addressLine: String,

    val city: KeyValue,
    val district: KeyValue,
    val region: KeyValue,
    val country: KeyValue,
    val state: KeyValue,

    val phoneCountryId: Int,
    val placeName: String,

    val placeType: PlaceModel?,
    val extIntNo: String,
    val showExtIntNo: Boolean,
    val postalCode: String,
    val latitude: Double,
    val longitude: Double,
    val showDistrict: Boolean,
    val sendingPlaceId: Int,
    val showState: Boolean,
    var isSelected: Boolean
) : Parcelable {

    /**
     * hashCode is not overridden here, so the data-class hashCode generated over the same
     * properties stays consistent with this equals. Because isSelected is a var, toggling it
     * changes equality and hash for an instance already held in a set or map key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other makes other?.javaClass null, so this returns false before the cast below.
        if (javaClass != other?.javaClass) return false

        other as Address

        if (id != other.id) return false
        if (addressName != other.addressName) return false
        if (addressDescription != other.addressDescription) return false
        if (contactName != other.contactName) return false
        if (phoneNumber != other.phoneNumber) return false
        if (addressLine != other.addressLine) return false
        if (city != other.city) return false
        if (district != other.district) return false
        if (region != other.region) return false
        if (country != other.country) return false
        if (state != other.state) return false
        if (phoneCountryId != other.phoneCountryId) return false
        if (placeName != other.placeName) return false
        if (placeType != other.placeType) return false
        if (extIntNo != other.extIntNo) return false
        if (showExtIntNo != other.showExtIntNo) return false
        if (postalCode != other.postalCode) return false
        // latitude and longitude are statically Double, so != follows IEEE 754: NaN never equals
        // NaN, while 0.0 equals -0.0.
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (showDistrict != other.showDistrict) return false
        if (sendingPlaceId != other.sendingPlaceId) return false
        if (showState != other.showState) return false
        return isSelected == other.isSelected
    }

    /**
     * The write order is the parcel format, and createFromParcel reads in exactly this sequence.
     * Adding, removing or reordering a field on only one side shifts every later read onto the
     * wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(addressName)
        parcel.writeString(addressDescription)
        parcel.writeString(contactName)
        parcel.writeString(phoneNumber)
        parcel.writeString(addressLine)
        parcel.writeParcelable(city, flags)
        parcel.writeParcelable(district, flags)
        parcel.writeParcelable(region, flags)
        parcel.writeParcelable(country, flags)
        parcel.writeParcelable(state, flags)
        parcel.writeInt(phoneCountryId)
        parcel.writeString(placeName)
        // An int marker comes first: 0 means null and nothing else is written, while 1 means
        // placeType's own fields follow inline rather than through writeParcelable, matching the
        // direct PlaceModel.CREATOR call on read.
        if (placeType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            placeType.writeToParcel(parcel, flags)
        }
        parcel.writeString(extIntNo)
        // Booleans travel as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (showExtIntNo) 1 else 0)
        parcel.writeString(postalCode)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(if (showDistrict) 1 else 0)
        parcel.writeInt(sendingPlaceId)
        parcel.writeInt(if (showState) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that the Parcelable mechanism
     * looks up to rebuild Address instances.
     */
    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // Constructor arguments are positional, so each read must line up with both the
            // constructor order and the write order; a null string or parcelable read back fails
            // at !! with a NullPointerException.
            return Address(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(Address::class.java.classLoader)!!,
                parcel.readParcelable(Address::class.java.classLoader)!!,
                parcel.readParcelable(Address::class.java.classLoader)!!,
                parcel.readParcelable(Address::class.java.classLoader)!!,
                parcel.readParcelable(Address::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else PlaceModel.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array filled with nulls of the requested length; a size of 0 gives an empty
         * array.
         */
        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
