/*
 * Question-and-answer pair that can be written to and rebuilt from an Android Parcel;
 * writeToParcel writes question then answer, and CREATOR must read them back in that same order.
 */
package com.rallemex.rallemex.network.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Faq(
    val question: String,
    val answer: String
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Faq
        if (question != other.question) return false
        if (answer != other.answer) return false
        return true
    }

    /**
     * Combines both strings as 31 times the question hash plus the answer hash, so objects that
     * are equal here also hash alike.
     */
    override fun hashCode(): Int = question.hashCode() * 31 + answer.hashCode()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(question)
        out.writeString(answer)
    }

    companion object CREATOR : Parcelable.Creator<Faq> {
        /**
         * The non-null assertions throw if the parcel holds a null string.
         */
        override fun createFromParcel(parcel: Parcel): Faq = Faq(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<Faq?> = arrayOfNulls(size)
    }
}
