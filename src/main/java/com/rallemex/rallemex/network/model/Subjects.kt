/*
 * Wraps a list of Subject values so the whole list can be passed through a Parcel. The list is
 * written as a count followed by each Subject and rebuilt in the same order.
 */
package com.rallemex.rallemex.network.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Subjects(
    val subjects: List<Subject> = ArrayList()
) : Parcelable {

    // Only instances of exactly this class are considered equal
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (Subjects::class.java != other?.javaClass) return false
        other as Subjects
        if (subjects != other.subjects) return false
        return true
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each Subject writes its own fields right after the count, with no separators between
        // them.
        out.writeInt(subjects.size)
        subjects.forEach { it.writeToParcel(out, flags) }
    }

    companion object CREATOR : Parcelable.Creator<Subjects> {
        override fun createFromParcel(parcel: Parcel): Subjects {
            // A parcel holding 2 followed by two Subject records gives a two-element list. An
            // empty list round-trips as a single 0.
            return Subjects(MutableList(parcel.readInt()) { Subject.CREATOR.createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<Subjects?> = arrayOfNulls(size)
    }
}
