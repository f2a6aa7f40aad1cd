/*
 * Carries order verification details and makes them Parcelable: writeToParcel writes a string, an
 * int and three strings, and Creator must read them back in that same order.
 */
package com.seltavel.codex.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CustomerVerify(
    val encryptedOrderCode : String,
    val orderPageCustomerVerifyType : Int,
    val maskedPhoneNumber : String,
    val verificationTitle : String,
    val verificationMessage : String
) : Parcelable{
    /**
     * Treats the int as an ordinal into the enum, so -1 or any value above lastIndex yields
     * Unknown rather than an index error.
     */
    val type : OrderPageCustomerVerifyType get() {
        val values = OrderPageCustomerVerifyType.values()
        return if(orderPageCustomerVerifyType >= 0 && orderPageCustomerVerifyType <= values.lastIndex){
            values[orderPageCustomerVerifyType]
        }else{
            OrderPageCustomerVerifyType.Unknown
        }
    }

    class Creator : Parcelable.Creator<CustomerVerify> {
        /**
         * A null string read from the parcel throws at !! instead of building a partial object.
         */
        override fun createFromParcel(parcel: Parcel): CustomerVerify = CustomerVerify(parcel.readString()!!,parcel.readInt(),parcel.readString()!!,parcel.readString()!!,parcel.readString()!!)

        override fun newArray(size: Int): Array<CustomerVerify?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerVerify> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(encryptedOrderCode)
        out.writeInt(orderPageCustomerVerifyType)
        out.writeString(maskedPhoneNumber)
        out.writeString(verificationTitle)
        out.writeString(verificationMessage)
    }
}
