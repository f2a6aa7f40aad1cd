/*
 * Carries one product collection across an Android Parcel by writing its fields and reading them
 * back. writeToParcel and createFromParcel must handle the fields in exactly the same order,
 * because a Parcel stores no field names. Adding or moving a field on one side without the other
 * shifts every later read.
 */
package com.rallemex.rallemex.network.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Collection(
    val guid: String,
    val collectionName: String,
    val followerCount: Int,
    val productCount: Int,
    val productImages: List<String>?,
    val isFavoriteProductsCollection: Boolean,
    val isOwnCollection: Boolean,
    val isHaveFavorite: Boolean,
    val isCollectionFull: Boolean,
    var isProductExistInCollection: Boolean,
    var isFollowed: Boolean,
    val ownerType: Int?, @Transient val collectionAdapterModel: List<CollectionAdapterModel>? = null
):Parcelable{
    companion object CREATOR : Parcelable.Creator<Collection> {
        override fun createFromParcel(parcel: Parcel): Collection {
            val guid = parcel.readString()!!
            val collectionName = parcel.readString()!!
            val followerCount = parcel.readInt()
            val productCount = parcel.readInt()
            val stringList = parcel.createStringArrayList()
            val isFavoriteProductsCollection = parcel.readInt() != 0
            val isOwnCollection = parcel.readInt() != 0
            val isHaveFavorite = parcel.readInt() != 0
            val isCollectionFull = parcel.readInt() != 0
            val isProductExistInCollection = parcel.readInt() != 0
            val isFollowed = parcel.readInt() != 0
            // A nullable int is sent as a flag int first. For example, ownerType 3 is written as 1
            // and then 3, while null is written as a single 0. The value is read only when the
            // flag is nonzero.
            val ownerType = if(parcel.readInt() == 0)null else parcel.readInt()
            val colectionAdapterModels = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<CollectionAdapterModel>(size).apply {
                    for (item in 0 until size) {
                        // The list is rebuilt to the written size, reading one parcelable per slot
                        // with this class's class loader; the !! makes a null entry throw.
                        add(parcel.readParcelable(Collection::class.java.classLoader)!!)
                    }
                }
            }
            return Collection(guid, collectionName,followerCount,productCount, stringList,
                isFavoriteProductsCollection,isOwnCollection, isHaveFavorite, isCollectionFull, isProductExistInCollection, isFollowed, ownerType, colectionAdapterModels)
        }

        override fun newArray(size: Int): Array<Collection?> = arrayOfNulls(size)
    }

    /**
     * Returns 0, meaning the contents hold no file descriptors.
     */
    override fun describeContents(): Int  = 0

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel)   {
        writeString(guid)
        writeString(collectionName)
        writeInt(followerCount)
        writeInt(productCount)
        writeStringList(productImages)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        writeInt(if(isFavoriteProductsCollection) 1 else 0)
        writeInt(if(isOwnCollection) 1 else 0)
        writeInt(if(isHaveFavorite) 1 else 0)
        writeInt(if(isCollectionFull) 1 else 0)
        writeInt(if(isProductExistInCollection) 1 else 0)
        writeInt(if(isFollowed) 1 else 0)
        writeInt(if (ownerType == null) 0 else 1)
        ownerType?.also { writeInt(it) }
        // A list of two models is written as 1, then 2, then each model in turn; a null list is
        // written as just 0.
        writeInt(if (collectionAdapterModel == null) 0 else 1)
        collectionAdapterModel?.also {
            writeInt(it.size)
            it.forEach { it1 ->
                writeParcelable(it1, flags)
            }
        }
    }
}
