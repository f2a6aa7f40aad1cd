/*
 * Packs a customer verification, an order code type and an encrypted order code into a Parcel and
 * restores them. It also builds a display message with the masked phone number highlighted,
 * recomputed on every read of spannedMessage.
 */
package com.rallemex.rallemex.ui.order.security

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString

import androidx.annotation.Keep

import com.seltavel.codex.models.CustomerVerify
import com.seltavel.codex.models.OrderCodeType
import com.seltavel.util.highlight

@Keep
data class OrderVerification(
    val customerVerify: CustomerVerify,
    val orderCodeType: OrderCodeType,
    val encryptedOrderCode: String
) : Parcelable {
    // Verification message with the masked phone number highlighted
    val spannedMessage: Spannable
        get() = SpannableString.valueOf(customerVerify.verificationMessage).highlight(
            highlightedText = customerVerify.maskedPhoneNumber
        )

    companion object CREATOR :
        Parcelable.Creator<OrderVerification> {
        override fun createFromParcel(parcel: Parcel): OrderVerification {
            // Reads the fields in the order writeToParcel writes them; a null read or an unknown
            // enum name throws instead of yielding a partial object.
            return OrderVerification(
                parcel.readParcelable<CustomerVerify>(OrderVerification::class.java.classLoader)!!,
                enumValueOf<OrderCodeType>(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OrderVerification?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(customerVerify, flags)
        // Stored by constant name, so enumValueOf in createFromParcel needs that name to exist.
        out.writeString(orderCodeType.name)
        out.writeString(encryptedOrderCode)
    }
}
