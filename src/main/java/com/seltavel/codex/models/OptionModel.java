/*
 * Carries cargo and delivery flags plus an optional delivery option id, mapped from JSON by Gson
 * and passed as a Parcelable. writeToParcel and Creator.createFromParcel share one int layout in
 * field order, where the id is preceded by a presence flag, so how many ints are read depends on
 * that flag. isSurnameRequired sits outside the constructor, so the Creator assigns it after
 * construction, and equals, hashCode and toString still include it.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OptionModel implements Parcelable {
    /**
     * Android locates this field by name to rebuild instances, and it delegates to the nested
     * Creator.
     */
    public static final Parcelable.Creator<OptionModel> CREATOR = new OptionModel.Creator();
    @SerializedName("hasAnyCargo")
    private boolean hasAnyCargo;
    @SerializedName("isCargoDistrictAddress")
    private boolean isCargoDistrictAddress;
    /**
     * Boxed so that a missing id can be kept as null, which the parcel layout encodes with a 0
     * flag.
     */
    @SerializedName("deliveryOptionId")
    private  Integer deliveryOptionId;
    @SerializedName("showStateInfo")
    private boolean showStateInfo;
    /**
     * Gson matches keys case-sensitively, so this key must arrive capitalized as
     * ShowDeliveryOption.
     */
    @SerializedName("ShowDeliveryOption")
    private boolean showDeliveryOption;
    /**
     * The receiver's name must hold a surname as well (the receiver form then checks it with the
     * surname rule). Not a constructor argument: a model built in code has it false.
     */
    @SerializedName("isSurnameRequired")
    private boolean isSurnameRequired;

    /**
     * Performs no checks; deliveryOptionId may be null and is stored as given.
     */
    public OptionModel(boolean hasAnyCargo, boolean isCargoDistrictAddress,  Integer deliveryOptionId, boolean showStateInfo, boolean showDeliveryOption) {

        this.hasAnyCargo = hasAnyCargo;
        this.isCargoDistrictAddress = isCargoDistrictAddress;
        this.deliveryOptionId = deliveryOptionId;
        this.showStateInfo = showStateInfo;
        this.showDeliveryOption = showDeliveryOption;
    }

    public final  Integer getDeliveryOptionId() {
        return this.deliveryOptionId;
    }

    public int describeContents() {
        return 0;
    }

    public final boolean getShowDeliveryOption() {
        return this.showDeliveryOption;
    }

    public final boolean getHasAnyCargo() {
        return this.hasAnyCargo;
    }

    public final boolean isSurnameRequired() {
        return this.isSurnameRequired;
    }

    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof OptionModel)) {
            return false;
        } else {
            OptionModel model = (OptionModel)o;
            if (this.hasAnyCargo != model.hasAnyCargo) {
                return false;
            } else if (this.isCargoDistrictAddress != model.isCargoDistrictAddress) {
                return false;
            } else if (!Intrinsics.areEqual(this.deliveryOptionId, model.deliveryOptionId)) {
                return false;
            } else if (this.showStateInfo != model.showStateInfo) {
                return false;
            } else {
                // isSurnameRequired takes part in equality even though the constructor cannot set
                // it. Two models built from the same arguments can therefore differ once one of
                // them is read from a parcel or from JSON.
                return this.showDeliveryOption == model.showDeliveryOption && this.isSurnameRequired == model.isSurnameRequired;
            }
        }
    }

    /**
     * Each boolean counts as 1 or 0, since both branches of each if give that value, and a null id
     * counts as 0; they are folded with factor 31 in field order. Example: only hasAnyCargo true
     * gives 31^5 = 28629151, and all false with a null id gives 0.
     */
    public int hashCode() {
        boolean flag = this.hasAnyCargo;
        int hasAnyCargoHash;
        if (flag) {
            hasAnyCargoHash = 1;
        } else {
            hasAnyCargoHash = flag ? 1 : 0;
        }

        flag = this.isCargoDistrictAddress;
        int districtAddressHash;
        if (flag) {
            districtAddressHash = 1;
        } else {
            districtAddressHash = flag ? 1 : 0;
        }

        Integer optionId = this.deliveryOptionId;
        int optionIdHash;
        if (optionId == null) {
            optionIdHash = 0;
        } else {
            optionIdHash = optionId.hashCode();
        }

        flag = this.showStateInfo;
        int stateInfoHash;
        if (flag) {
            stateInfoHash = 1;
        } else {
            stateInfoHash = flag ? 1 : 0;
        }

        flag = this.showDeliveryOption;
        int deliveryOptionHash;
        if (flag) {
            deliveryOptionHash = 1;
        } else {
            deliveryOptionHash = flag ? 1 : 0;
        }

        return ((((hasAnyCargoHash * 31 + districtAddressHash) * 31 + optionIdHash) * 31 + stateInfoHash) * 31 + deliveryOptionHash) * 31 + (this.isSurnameRequired ? 1 : 0);
    }

    public String toString() {
        return "OptionModel(hasAnyCargo=" + this.hasAnyCargo + ", isCargoDistrictAddress=" + this.isCargoDistrictAddress + ", deliveryOptionId=" + this.deliveryOptionId + ", showStateInfo=" + this.showStateInfo + ", showDeliveryOption=" + this.showDeliveryOption + ", isSurnameRequired=" + this.isSurnameRequired + ')';
    }

    /**
     * Writes hasAnyCargo, isCargoDistrictAddress, the id flag with its value when present, then
     * showStateInfo, showDeliveryOption and isSurnameRequired. Example: true, false, 7, false,
     * true, false gives 1, 0, 1, 7, 0, 1, 0; a null id gives six ints in total.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.hasAnyCargo ? 1 : 0);
        out.writeInt(this.isCargoDistrictAddress ? 1 : 0);
        Integer optionId = this.deliveryOptionId;
        if (optionId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(optionId);
        }

        out.writeInt(this.showStateInfo ? 1 : 0);
        out.writeInt(this.showDeliveryOption ? 1 : 0);
        out.writeInt(this.isSurnameRequired ? 1 : 0);
    }

    public  static final class Creator implements android.os.Parcelable.Creator<OptionModel> {
        public final OptionModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow the write order, and the
            // conditional reads the id value only when its flag is non-zero. Example: the ints 0,
            // 1, 0, 1, 0, 1 give hasAnyCargo false, isCargoDistrictAddress true, a null id,
            // showStateInfo true and showDeliveryOption false, with isSurnameRequired true from
            // the last read.
            OptionModel model = new OptionModel(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0);
            // Written last by writeToParcel, so it is read after the constructor's values.
            model.isSurnameRequired = parcel.readInt() != 0;
            return model;
        }

        public final OptionModel[] newArray(int size) {
            return new OptionModel[size];
        }
    }
}
