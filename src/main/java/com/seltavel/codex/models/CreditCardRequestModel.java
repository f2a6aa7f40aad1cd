/*
 * Holds the values of one card payment request, each mapped by Gson to the JSON key named in its
 * @SerializedName, and lets Android pass it between components as a Parcelable. An instance is
 * made empty by the no-argument constructor or filled by the ten-argument one, then adjusted
 * through the setters; any of the ten fields may be null. equals, hashCode and toString cover all
 * ten fields in the same order. writeToParcel and Creator.createFromParcel must keep one field
 * order, and the three boxed fields travel behind a presence flag so that null survives the round
 * trip.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCardRequestModel implements Parcelable {
    @SerializedName("number")

    private String number;
    @SerializedName("bankOrderId")

    private String bankOrderId;
    @SerializedName("month")

    private String month;
    @SerializedName("year")

    private String year;
    @SerializedName("cvv")

    private String cvv;
    @SerializedName("registerCard")

    private Boolean registerCard;
    @SerializedName("installmentId")

    private Integer installmentId;
    @SerializedName("selectedCardId")

    private Integer selectedCardId;
    @SerializedName("externalEncryptedData")

    private String externalEncryptedData;
    @SerializedName("paymentMethodNonce")

    private String paymentMethodNonce;

    /**
     * Stores each argument as given with no checks, so any mix of nulls is accepted; the other two
     * constructors both end here.
     */
    public CreditCardRequestModel(
            String number,
            String bankOrderId,
            String month,
            String year,
            String cvv,
            Boolean registerCard,
            Integer installmentId,
            Integer selectedCardId,
            String externalEncryptedData,
            String paymentMethodNonce
    ) {
        this.number = number;
        this.bankOrderId = bankOrderId;
        this.month = month;
        this.year = year;
        this.cvv = cvv;
        this.registerCard = registerCard;
        this.installmentId = installmentId;
        this.selectedCardId = selectedCardId;
        this.externalEncryptedData = externalEncryptedData;
        this.paymentMethodNonce = paymentMethodNonce;
    }

    // Each bit set in mask replaces the matching argument with null.
    public CreditCardRequestModel(String number, String bankOrderId, String month, String year, String cvv, Boolean registerCard, Integer installmentId, Integer selectedCardId, String externalEncryptedData, String paymentMethodNonce, int mask, DefaultConstructorMarker marker) {
        this(
                (mask & 1) != 0 ? null : number,
                (mask & 2) != 0 ? null : bankOrderId,
                (mask & 4) != 0 ? null : month,
                (mask & 8) != 0 ? null : year,
                (mask & 16) != 0 ? null : cvv,
                (mask & 32) != 0 ? null : registerCard,
                (mask & 64) != 0 ? null : installmentId,
                (mask & 128) != 0 ? null : selectedCardId,
                (mask & 256) != 0 ? null : externalEncryptedData,
                (mask & 512) != 0 ? null : paymentMethodNonce);
    }

    /**
     * Mask 1023 is the sum of bits 1 through 512, one per parameter, so all ten fields start as
     * null and the placeholder arguments are ignored.
     */
    public CreditCardRequestModel() {

        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    /**
     * Android finds this public static field by its exact name CREATOR when reading the type back
     * from a Parcel.
     */
    public static final Parcelable.Creator<CreditCardRequestModel> CREATOR = new Creator();

    /**
     * Compares the ten fields in declaration order with Intrinsics.areEqual, which treats two
     * nulls as equal and otherwise calls equals, and stops at the first difference; the class is
     * final, so instanceof matches only this exact type.
     */
    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreditCardRequestModel)) {
            return false;
        }
        CreditCardRequestModel creditCardRequestModel = (CreditCardRequestModel) other;
        if (!Intrinsics.areEqual(this.number, creditCardRequestModel.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankOrderId, creditCardRequestModel.bankOrderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.month, creditCardRequestModel.month)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, creditCardRequestModel.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cvv, creditCardRequestModel.cvv)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registerCard, creditCardRequestModel.registerCard)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installmentId, creditCardRequestModel.installmentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedCardId, creditCardRequestModel.selectedCardId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalEncryptedData, creditCardRequestModel.externalEncryptedData)) {
            return false;
        }
        return Intrinsics.areEqual(this.paymentMethodNonce, creditCardRequestModel.paymentMethodNonce);
    }

    /**
     * Folds the ten fields with multiplier 31, a null field adding 0, so objects equal under
     * equals share a hash; int overflow wraps silently. Example: only registerCard set to true
     * gives 1231 from Boolean.hashCode, which is multiplied by 31 four times, so 1231 × 923521 =
     * 1136854351.
     */
    @Override
    public int hashCode() {
        String number = this.number;
        int numberHash = (number == null ? 0 : number.hashCode()) * 31;
        String bankOrderId = this.bankOrderId;
        int bankOrderIdHash = (numberHash + (bankOrderId == null ? 0 : bankOrderId.hashCode())) * 31;
        String month = this.month;
        int monthHash = (bankOrderIdHash + (month == null ? 0 : month.hashCode())) * 31;
        String year = this.year;
        int yearHash = (monthHash + (year == null ? 0 : year.hashCode())) * 31;
        String cvv = this.cvv;
        int cvvHash = (yearHash + (cvv == null ? 0 : cvv.hashCode())) * 31;
        Boolean registerCard = this.registerCard;
        int registerCardHash = (cvvHash + (registerCard == null ? 0 : registerCard.hashCode())) * 31;
        Integer installmentId = this.installmentId;
        // For an Integer, intValue equals its hashCode, so these two steps give the same result a
        // hashCode call would.
        int installmentIdHash = (registerCardHash + (installmentId == null ? 0 : installmentId.intValue())) * 31;
        Integer selectedCardId = this.selectedCardId;
        int selectedCardIdHash = (installmentIdHash + (selectedCardId == null ? 0 : selectedCardId.intValue())) * 31;
        String externalEncryptedData = this.externalEncryptedData;
        int externalEncryptedDataHash = (selectedCardIdHash + (externalEncryptedData == null ? 0 : externalEncryptedData.hashCode())) * 31;
        String paymentMethodNonce = this.paymentMethodNonce;
        return externalEncryptedDataHash + (paymentMethodNonce != null ? paymentMethodNonce.hashCode() : 0);
    }

    /**
     * Each setter replaces one field without checks and accepts null; because the change alters
     * equals and hashCode, an instance mutated while held in a HashSet or as a HashMap key can no
     * longer be found there.
     */
    public final void setBankOrderId(String bankOrderId) {
        this.bankOrderId = bankOrderId;
    }

    public final void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public final void setExternalEncryptedData(String externalEncryptedData) {
        this.externalEncryptedData = externalEncryptedData;
    }

    public final void setInstallmentId(Integer installmentId) {
        this.installmentId = installmentId;
    }

    public final void setMonth(String month) {
        this.month = month;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    public final void setPaymentMethodNonce(String paymentMethodNonce) {
        this.paymentMethodNonce = paymentMethodNonce;
    }

    public final void setRegisterCard(Boolean registerCard) {
        this.registerCard = registerCard;
    }

    public final void setSelectedCardId(Integer selectedCardId) {
        this.selectedCardId = selectedCardId;
    }

    public final void setYear(String year) {
        this.year = year;
    }

    @Override
    public String toString() {
        return "CreditCardRequestModel(number=" + this.number + ", bankOrderId=" + this.bankOrderId + ", month=" + this.month + ", year=" + this.year + ", cvv=" + this.cvv + ", registerCard=" + this.registerCard + ", installmentId=" + this.installmentId + ", selectedCardId=" + this.selectedCardId + ", externalEncryptedData=" + this.externalEncryptedData + ", paymentMethodNonce=" + this.paymentMethodNonce + ')';
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * registerCard is the only field with a getter in this class.
     */
    public final Boolean getRegisterCard() {
        return this.registerCard;
    }

    /**
     * Writes five strings, then three flag-and-value pairs, then two strings; createFromParcel
     * reads in exactly this order, so a field added or moved must change both methods. writeString
     * accepts null, so the string fields need no flag. checkNotNullParameter throws if parcel is
     * null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.number);
        parcel.writeString(this.bankOrderId);
        parcel.writeString(this.month);
        parcel.writeString(this.year);
        parcel.writeString(this.cvv);
        // A boxed value is written as a flag int, 0 for null, else 1 followed by the value:
        // installmentId 3 becomes 1, 3 and null becomes just 0; registerCard is stored as 1 for
        // true and 0 for false.
        Boolean registerCard = this.registerCard;
        if (registerCard == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(registerCard.booleanValue() ? 1 : 0);
        }
        Integer installmentId = this.installmentId;
        if (installmentId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(installmentId.intValue());
        }
        Integer selectedCardId = this.selectedCardId;
        if (selectedCardId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(selectedCardId.intValue());
        }
        parcel.writeString(this.externalEncryptedData);
        parcel.writeString(this.paymentMethodNonce);
    }

    /**
     * Rebuilds instances from parcels written by writeToParcel.
     */
    public static final class Creator implements Parcelable.Creator<CreditCardRequestModel> {
        @Override
        public final CreditCardRequestModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, so the reads run in writeToParcel
            // order; in each ternary the value is read only when the flag is non-zero, so a null
            // field consumes a single int.
            return new CreditCardRequestModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readString(),
                    parcel.readString());
        }

        @Override
        public final CreditCardRequestModel[] newArray(int i) {
            return new CreditCardRequestModel[i];
        }
    }
}
