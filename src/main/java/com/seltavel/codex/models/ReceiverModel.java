/*
 * Bundles cart identifiers, extra product info, page details, a shipping address, a location,
 * options and an error flag; Gson fills it from JSON, and it is passed between Android components
 * as a Parcelable. Only options must be non-null: the constructor checks it, and hashCode and
 * writeToParcel rely on it. writeToParcel and Creator.createFromParcel share one field order and
 * one 0/1 presence-flag scheme, so any change to one must be mirrored in the other. Two sets of
 * getters expose the same fields.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiverModel implements Parcelable {

    @SerializedName(value = "shoppingCartIdentifierList")
    private ArrayList<String> identifierList;

    @SerializedName(value = "info")
    private AdditionalProductInfo productInfo;

    @SerializedName(value = "pageDetail")
    private ArrayList<PageDetail> pageDetailList;

    @SerializedName(value = "address")
    private ShippingAddressRequest address;

    @SerializedName(value = "location")
    private LocationModel location;

    @SerializedName(value = "options")
    private OptionModel options;

    /**
     * Unlike the fields above it has no SerializedName, and it is the only field with a setter, so
     * it can be changed after construction.
     */
    private boolean error;

    /**
     * Returns the stored list itself, not a copy. getAddressIdentifiers returns the same
     * reference, so a change made through either getter is seen by both.
     */
    public final ArrayList<String> getIdentifierList() {
        return identifierList;
    }

    public final AdditionalProductInfo getProductInfo() {
        return productInfo;
    }

    public final ArrayList<PageDetail> getPageDetailList() {
        return pageDetailList;
    }

    public final ShippingAddressRequest getAddress() {
        return address;
    }

    public final OptionModel getOptions() {
        return options;
    }

    public final boolean getError() {
        return error;
    }

    public final void setError(boolean error) {
        this.error = error;
    }

    // The checkout screen (WhereToGoFragment) reads the receiver under these names.
    public final ArrayList<String> getAddressIdentifiers() {
        return identifierList;
    }

    public final AdditionalProductInfo getAdditionalProductInfo() {
        return productInfo;
    }

    public final ArrayList<PageDetail> getProducts() {
        return pageDetailList;
    }

    public final ShippingAddressRequest getShippingAddress() {
        return address;
    }

    public final OptionModel getOption() {
        return options;
    }

    /**
     * Only options is checked, so a null options fails here rather than later in hashCode or
     * writeToParcel, which call it without a null test. Every other argument may be null.
     */
    public ReceiverModel(ArrayList<String> identifierList, AdditionalProductInfo additionalProductInfo, ArrayList<PageDetail> pageDetailList, ShippingAddressRequest shippingAddressRequest, LocationModel locationModel, OptionModel optionModel, boolean error) {
        Intrinsics.checkNotNullParameter(optionModel, "options");
        this.identifierList = identifierList;
        this.productInfo = additionalProductInfo;
        this.pageDetailList = pageDetailList;
        this.address = shippingAddressRequest;
        this.location = locationModel;
        this.options = optionModel;
        this.error = error;
    }

    public String toString() {
        return "ReceiverModel(identifierList=" + this.identifierList + ", productInfo=" + this.productInfo + ", pageDetailList=" + this.pageDetailList + ", address=" + this.address + ", location=" + this.location + ", options=" + this.options + ", error=" + this.error + ')';
    }

    /**
     * Compares the fields in declaration order with the null-safe Intrinsics.areEqual, so two
     * nulls count as equal. Lists match when their elements are equal in the same order. Returns
     * false at the first difference.
     */
    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiverModel)) {
            return false;
        }
        ReceiverModel receiverModel = (ReceiverModel) obj;
        if (!Intrinsics.areEqual(this.identifierList, receiverModel.identifierList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productInfo, receiverModel.productInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageDetailList, receiverModel.pageDetailList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, receiverModel.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, receiverModel.location)) {
            return false;
        }
        return Intrinsics.areEqual(this.options, receiverModel.options) && this.error == receiverModel.error;
    }

    /**
     * Folds the fields with a multiply-by-31 scheme, where null counts as 0 and error adds 1 or 0.
     * Example: all nullable fields null, options hashing to 5 and error true give hash4 = 0, hash5
     * = (0 * 31 + 5) * 31 = 155, and a result of 156.
     */
    public int hashCode() {
        ArrayList<String> arrayList = this.identifierList;
        int hash1 = (arrayList == null ? 0 : arrayList.hashCode()) * 31;
        AdditionalProductInfo additionalProductInfo = this.productInfo;
        int hash2 = (hash1 + (additionalProductInfo == null ? 0 : additionalProductInfo.hashCode())) * 31;
        ArrayList<PageDetail> detailList = this.pageDetailList;
        int hash3 = (hash2 + (detailList == null ? 0 : detailList.hashCode())) * 31;
        ShippingAddressRequest shippingAddressRequest = this.address;
        int hash4 = (hash3 + (shippingAddressRequest == null ? 0 : shippingAddressRequest.hashCode())) * 31;
        LocationModel locationModel = this.location;
        // options is dereferenced with no null test, relying on the constructor check.
        int hash5 = (((hash4 + (locationModel != null ? locationModel.hashCode() : 0)) * 31) + this.options.hashCode()) * 31;
        boolean hasError = this.error;
        int i = hasError ? 1 : 0;
        return hash5 + i;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Layout: the string list; then, for each nullable object, an int flag (0 for null, or 1
     * followed by the object's own parcel data); then options with no flag; then error as 0 or 1.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // writeStringList handles null itself, so no flag comes first, and createStringArrayList
        // on the read side gives back the null.
        parcel.writeStringList(this.identifierList);
        AdditionalProductInfo additionalProductInfo = this.productInfo;
        if (additionalProductInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            additionalProductInfo.writeToParcel(parcel, i);
        }
        ArrayList<PageDetail> arrayList = this.pageDetailList;
        // Written as flag, element count, then each element. Two details write 1, 2 and two
        // bodies; an empty list writes 1, 0; null writes just 0.
        if (arrayList == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(arrayList.size());
            Iterator<PageDetail> it = arrayList.iterator();
            while (it.hasNext()) {
                it.next().writeToParcel(parcel, i);
            }
        }
        ShippingAddressRequest shippingAddressRequest = this.address;
        if (shippingAddressRequest == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            shippingAddressRequest.writeToParcel(parcel, i);
        }
        LocationModel locationModel = this.location;
        if (locationModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            locationModel.writeToParcel(parcel, i);
        }
        // No presence flag here, so the reader always reads an OptionModel.
        this.options.writeToParcel(parcel, i);
        parcel.writeInt(this.error ? 1 : 0);
    }

    /**
     * Android reads this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ReceiverModel> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<ReceiverModel> {
        @Override
        public final ReceiverModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList<String> identifierList = parcel.createStringArrayList();
            AdditionalProductInfo productInfo = parcel.readInt() == 0 ? null : AdditionalProductInfo.CREATOR.createFromParcel(parcel);
            ArrayList pageDetailList = null;
            if (parcel.readInt() != 0) {
                // size is the count written after the flag, and the loop reads exactly that many
                // PageDetail bodies in sequence.
                int size = parcel.readInt();
                ArrayList arrayList = new ArrayList(size);
                for (int index = 0; index != size; index++) {
                    arrayList.add(PageDetail.CREATOR.createFromParcel(parcel));
                }
                pageDetailList = arrayList;
            }
            // Java evaluates arguments left to right, so these inline reads take the address flag
            // and body, the location flag and body, options, and then error in write order.
            // Reordering the arguments would misread the parcel.
            return new ReceiverModel(identifierList, productInfo, pageDetailList, parcel.readInt() == 0 ? null : ShippingAddressRequest.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : LocationModel.CREATOR.createFromParcel(parcel), OptionModel.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
        }

        @Override
        public final ReceiverModel[] newArray(int i) {
            return new ReceiverModel[i];
        }
    }
}
