/*
 * Defines four kinds of filter as a sealed hierarchy. Category, CheckBox and Price each fix their
 * own FilterTypes tag, and Choose takes its tag from the caller. Each subclass writes its own
 * Parcelable code by hand: writeToParcel writes the fields in a fixed order, and the CREATOR
 * companion reads them back in exactly that order, so the two must always be changed together.
 * Nullable values are written as a 0/1 presence flag followed by the payload. Each FilterItem
 * element is written and read through FilterItem's own writeToParcel and createFromParcel.
 */
package com.rallemex.rallemex.network.model

import android.os.Parcel
import android.os.Parcelable

/**
 * selectionText is declared only here and no subclass passes it on. It is therefore left out of
 * every subclass's data-class equals, hashCode and copy, and it is never written to a parcel, so
 * it reads back as "" after a round trip.
 */
sealed class RootFilter(
    open val title: String?,
    open val queryParam: String,
    open val type: FilterTypes,
    var selectionText: String = ""
) {

    data class Category(
        override val title: String?,
        override val queryParam: String,
        val appliedCategoryTitle: String?,
        val possibleCategoryTitle: String?,
        var appliedCategories: List<FilterItem>?,
        var possibleCategories: List<FilterItem>?
    ) : RootFilter(
        title = title,
        queryParam = queryParam,
        type = FilterTypes.CATEGORY_FILTER
    ), Parcelable {

        /**
         * Builds a new list with the applied categories first and the possible ones after,
         * treating null as empty. For example, applied [a, b] and possible null give [a, b].
         * Adding to or removing from the result does not change either source list.
         */
        fun getSumList(): List<FilterItem> {
            val list = arrayListOf<FilterItem>()
            list.addAll(appliedCategories.orEmpty())
            list.addAll(possibleCategories.orEmpty())
            return list
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(title)
                writeString(queryParam)
                writeString(appliedCategoryTitle)
                writeString(possibleCategoryTitle)

                // A non-null list is written as flag 1, then its size, then its items, and null is
                // written as a single 0. An empty list therefore writes 1, 0 and reads back as an
                // empty list, not as null.
                appliedCategories?.let {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { repo -> repo.writeToParcel(this, flags) }
                } ?: writeInt(0)

                // This block must come after appliedCategories, because createFromParcel reads the
                // two lists in this order.
                possibleCategories?.let {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { repo -> repo.writeToParcel(this, flags) }
                } ?: writeInt(0)

            }

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                val title = parcel.readString()
                val queryParam = parcel.readString()
                val categoryTitle = parcel.readString()
                val possibleCategoryTitle = parcel.readString()
                // The flag is read first. When it is 0 no size follows, so the next readInt
                // belongs to possibleCategories.
                val appliedCategories = if (parcel.readInt() == 0) null else {
                    val repoCount = parcel.readInt()
                    arrayListOf<FilterItem>().apply {
                        repeat(repoCount) { add(FilterItem.createFromParcel(parcel)) }
                    }
                }
                val possibleCategories = if (parcel.readInt() == 0) null else {
                    val repoCount = parcel.readInt()
                    arrayListOf<FilterItem>().apply {
                        repeat(repoCount) { add(FilterItem.createFromParcel(parcel)) }
                    }
                }
                // The !! expects the non-null queryParam that writeToParcel always writes. It
                // throws if the parcel holds a null string at that spot.
                return Category(
                    title,
                    queryParam!!,
                    categoryTitle,
                    possibleCategoryTitle,
                    appliedCategories,
                    possibleCategories
                )
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class CheckBox(
        override val title: String?,
        override val queryParam: String,
        var isSelected: Boolean
    ) : RootFilter(
        title = title,
        queryParam = queryParam,
        type = FilterTypes.GENERIC_FILTER
    ), Parcelable {


        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(title)
                writeString(queryParam)
                // Stored as 1 or 0. The reader treats any non-zero value as true.
                writeInt(if (isSelected) 1 else 0)
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CheckBox> {
            override fun createFromParcel(parcel: Parcel): CheckBox {
                val title = parcel.readString()
                val queryParam = parcel.readString()
                val isSelected = parcel.readInt() != 0
                return CheckBox(title, queryParam!!, isSelected)
            }

            override fun newArray(size: Int): Array<CheckBox?> {
                return arrayOfNulls(size)
            }
        }


    }

    data class Choose(
        override val title: String?,
        override val queryParam: String,
        override val type: FilterTypes,
        val id: Int?,
        val isSingleChoose: Boolean,
        var values: List<FilterItem>
    ) : RootFilter(
        title = title,
        queryParam = queryParam,
        type = type
    ), Parcelable {


        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(title)
                writeString(queryParam)
                // The type is stored by enum constant name and rebuilt with valueOf. Renaming a
                // FilterTypes constant makes valueOf throw IllegalArgumentException for parcels
                // written under the old name.
                writeString(type.name)
                // A null id writes only 0. A non-null id writes 1 and then the value, for example
                // id 7 writes 1, 7.
                if (id == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(id)
                }
                writeInt(if (isSingleChoose) 1 else 0)
                // values is non-null, so only the size precedes the items and there is no presence
                // flag.
                writeInt(values.size)
                values.forEach { repo -> repo.writeToParcel(this, flags) }
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Choose> {
            override fun createFromParcel(parcel: Parcel): Choose {
                val title = parcel.readString()
                val queryParam = parcel.readString()
                val itemType = parcel.readString()
                // The flag readInt runs first, and the value readInt runs only when the flag is
                // non-zero, which mirrors the writer's branch.
                val id: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val isSingle = parcel.readInt() != 0
                val size = parcel.readInt()
                val values: ArrayList<FilterItem> = arrayListOf<FilterItem>().apply {
                    repeat(size) { add(FilterItem.createFromParcel(parcel)) }
                }
                return Choose(title, queryParam!!, FilterTypes.valueOf(itemType!!), id, isSingle, values)
            }

            override fun newArray(size: Int): Array<Choose?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class Price(
        override val title: String?,
        override val queryParam: String,
        var max: Long, var min: Long, var currency: String
    ) : RootFilter(
        title = title,
        queryParam = queryParam,
        type = FilterTypes.PRICE_FILTER
    ), Parcelable {


        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(title)
                writeString(queryParam)
                // max is written before min, and the reader follows the same order. Swapping the
                // order on only one side would swap the bounds.
                writeLong(max)
                writeLong(min)
                writeString(currency)
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Price> {
            override fun createFromParcel(parcel: Parcel): Price {
                val title = parcel.readString()
                val queryParam = parcel.readString()
                val max = parcel.readLong()
                val min = parcel.readLong()
                val currency = parcel.readString()
                // currency is a non-null String when written, so the !! holds for parcels written
                // by writeToParcel.
                return Price(title, queryParam!!, max, min, currency!!)
            }

            override fun newArray(size: Int): Array<Price?> {
                return arrayOfNulls(size)
            }
        }

    }
}
