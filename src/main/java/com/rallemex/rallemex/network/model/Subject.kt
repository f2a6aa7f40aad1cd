/*
 * Carries a titled subject with its FAQs so it can be passed through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order, so the two must always change together. equals and hashCode both cover the
 * same six fields.
 */
package com.rallemex.rallemex.network.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Subject(
    val title: String,
    val imagePath: String,
    val faqs: List<Faq> = ArrayList(),
    val isFeatured: Boolean,
    val mobileIcon: String,
    val id: Int
) : Parcelable {

    // Only instances of exactly this class are considered equal
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // When other is null, other?.javaClass is null, so this check also rejects null.
        if (Subject::class.java != other?.javaClass) return false
        other as Subject
        if (title != other.title) return false
        if (imagePath != other.imagePath) return false
        if (faqs != other.faqs) return false
        if (isFeatured != other.isFeatured) return false
        if (mobileIcon != other.mobileIcon) return false
        return id == other.id
    }

    /**
     * Combines the same fields that equals checks, in declaration order, using the multiply-by-31
     * scheme, so equal subjects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + imagePath.hashCode()
        result = 31 * result + faqs.hashCode()
        result = 31 * result + isFeatured.hashCode()
        result = 31 * result + mobileIcon.hashCode()
        result = 31 * result + id
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(imagePath)
        // The count goes first so the reader knows how many Faq entries to rebuild before reading
        // isFeatured.
        out.writeInt(faqs.size)
        faqs.forEach { it.writeToParcel(out, flags) }
        // The flag is stored as 1 or 0 and is read back as true for any non-zero value.
        out.writeInt(if (isFeatured) 1 else 0)
        out.writeString(mobileIcon)
        out.writeInt(id)
    }

    companion object CREATOR : Parcelable.Creator<Subject> {
        override fun createFromParcel(parcel: Parcel): Subject {
            return Subject(
                title = parcel.readString()!!,
                imagePath = parcel.readString()!!,
                faqs = MutableList(parcel.readInt()) { Faq.CREATOR.createFromParcel(parcel) },
                isFeatured = parcel.readInt() != 0,
                mobileIcon = parcel.readString()!!,
                id = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Subject?> = arrayOfNulls(size)
    }
}
