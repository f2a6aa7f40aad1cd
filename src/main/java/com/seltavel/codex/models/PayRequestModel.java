/*
 * Carries a payment request that Gson can turn into JSON under the SerializedName keys and that
 * Android can pass between components as a Parcelable. It holds the chosen payment method and
 * wallet flag, four optional nested request models (card, transfer, institution, external), and
 * scalar extras: fraud value, two boxed flags, sub-payment id and order creation time.
 * writeToParcel and Creator.createFromParcel share one fixed field order and one presence-flag
 * layout, so the two must change together. equals, hashCode and toString cover all eleven fields.
 * The no-argument constructor goes through the mask constructor with every default applied, so all
 * references start null and walletChecked starts false.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PayRequestModel implements Parcelable {
    /**
     * Android rebuilds instances through the static field named CREATOR, so this field must keep
     * that name and stay public and static.
     */
    public static final Parcelable.Creator<PayRequestModel> CREATOR = new Creator();

    /**
     * Nullable; writeToParcel puts a 0/1 presence int in front of it, and the same holds for
     * transfer, institution and external.
     */
    @SerializedName("card")
    private CreditCardRequestModel card;

    @SerializedName("external")
    private ExternalPaymentRequestModel external;

    @SerializedName("fraudValue")
    private String fraudValue;

    @SerializedName("institution")
    private InstitutionRequestModel institution;

    /**
     * Boxed Boolean so that an absent value (null) stays distinct from false, both in JSON and in
     * the parcel, where it takes a presence int plus a value int; isPermittedPersonalData works
     * the same way.
     */
    @SerializedName("isForce3d")
    private Boolean isForce3d;

    @SerializedName("isPermittedPersonalData")
    private Boolean isPermittedPersonalData;

    @SerializedName("orderCreationTime")
    private String orderCreationTime;

    @SerializedName("paymentMethod")
    private String paymentMethod;

    @SerializedName("subPaymentId")
    private Integer subPaymentId;

    @SerializedName("transfer")
    private TransferRequestModel transfer;

    /**
     * Primitive, so it can never be null and defaults to false; Gson maps it to the JSON key
     * isWalletChecked rather than the field name.
     */
    @SerializedName("isWalletChecked")
    private boolean walletChecked;

    // Each set bit in mask replaces the matching argument with its default value.
    public PayRequestModel(String paymentMethod, boolean walletChecked, CreditCardRequestModel creditCardRequestModel, TransferRequestModel transferRequestModel, InstitutionRequestModel institutionRequestModel, ExternalPaymentRequestModel externalPaymentRequestModel, String fraudValue, Boolean isPermittedPersonalData, Boolean isForce3d, Integer subPaymentId, String orderCreationTime, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow the parameter order: bit 1 is paymentMethod, bit 2 is walletChecked, and so
        // on up to bit 1024 for orderCreationTime. For example, mask 3 drops only paymentMethod
        // and walletChecked, giving null and false, and keeps the other nine arguments as passed.
        this((mask & 1) != 0 ? null : paymentMethod, (mask & 2) != 0 ? false : walletChecked, (mask & 4) != 0 ? null : creditCardRequestModel, (mask & 8) != 0 ? null : transferRequestModel, (mask & 16) != 0 ? null : institutionRequestModel, (mask & 32) != 0 ? null : externalPaymentRequestModel, (mask & 64) != 0 ? null : fraudValue, (mask & 128) != 0 ? null : isPermittedPersonalData, (mask & 256) != 0 ? null : isForce3d, (mask & 512) != 0 ? null : subPaymentId, (mask & 1024) != 0 ? null : orderCreationTime);
    }

    /**
     * Stores every argument as given with no null checks; every field except walletChecked may end
     * up null.
     */
    public PayRequestModel(String paymentMethod, boolean walletChecked, CreditCardRequestModel creditCardRequestModel, TransferRequestModel transferRequestModel, InstitutionRequestModel institutionRequestModel, ExternalPaymentRequestModel externalPaymentRequestModel, String fraudValue, Boolean isPermittedPersonalData, Boolean isForce3d, Integer subPaymentId, String orderCreationTime) {
        this.paymentMethod = paymentMethod;
        this.walletChecked = walletChecked;
        this.card = creditCardRequestModel;
        this.transfer = transferRequestModel;
        this.institution = institutionRequestModel;
        this.external = externalPaymentRequestModel;
        this.fraudValue = fraudValue;
        this.isPermittedPersonalData = isPermittedPersonalData;
        this.isForce3d = isForce3d;
        this.subPaymentId = subPaymentId;
        this.orderCreationTime = orderCreationTime;
    }

    public final String getPaymentMethod() {
        return this.paymentMethod;
    }

    public final CreditCardRequestModel getCard() {
        return this.card;
    }

    public final ExternalPaymentRequestModel getExternal() {
        return this.external;
    }

    public final void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public final void setWalletChecked(boolean walletChecked) {
        this.walletChecked = walletChecked;
    }

    public final void setCard(CreditCardRequestModel creditCardRequestModel) {
        this.card = creditCardRequestModel;
    }

    public final void setTransfer(TransferRequestModel transferRequestModel) {
        this.transfer = transferRequestModel;
    }

    public final void setInstitution(InstitutionRequestModel institutionRequestModel) {
        this.institution = institutionRequestModel;
    }

    public final void setExternal(ExternalPaymentRequestModel externalPaymentRequestModel) {
        this.external = externalPaymentRequestModel;
    }

    public final void setFraudValue(String fraudValue) {
        this.fraudValue = fraudValue;
    }

    public final void setSubPaymentId(Integer subPaymentId) {
        this.subPaymentId = subPaymentId;
    }

    public final void setOrderCreationTime(String orderCreationTime) {
        this.orderCreationTime = orderCreationTime;
    }

    public PayRequestModel() {
        // 2047 is binary 11111111111, which sets all eleven parameter bits, so each null or false
        // passed here is replaced by the same default anyway.
        this(null, false, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // 0 means no special objects such as file descriptors are flattened into the parcel.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        // Fails fast when out is null, before any bytes are written.
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order here is the wire format; createFromParcel reads back in exactly this
        // order, so any added or reordered field must change both methods.
        out.writeString(this.paymentMethod);
        out.writeInt(this.walletChecked ? 1 : 0);
        CreditCardRequestModel creditCardRequestModel = this.card;
        // A null nested model takes a single int 0. A present one takes int 1 followed by whatever
        // its own writeToParcel writes, which the matching CREATOR reads back.
        if (creditCardRequestModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            creditCardRequestModel.writeToParcel(out, i);
        }
        TransferRequestModel transferRequestModel = this.transfer;
        if (transferRequestModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            transferRequestModel.writeToParcel(out, i);
        }
        InstitutionRequestModel institutionRequestModel = this.institution;
        if (institutionRequestModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            institutionRequestModel.writeToParcel(out, i);
        }
        ExternalPaymentRequestModel externalPaymentRequestModel = this.external;
        if (externalPaymentRequestModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            externalPaymentRequestModel.writeToParcel(out, i);
        }
        out.writeString(this.fraudValue);
        // A present Boolean takes two ints, 1 and then 1 or 0; a null one takes just 0. For
        // example, true is written as 1,1, false as 1,0 and null as 0.
        Boolean isPermittedPersonalData = this.isPermittedPersonalData;
        if (isPermittedPersonalData == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(isPermittedPersonalData.booleanValue() ? 1 : 0);
        }
        Boolean isForce3d = this.isForce3d;
        if (isForce3d == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(isForce3d.booleanValue() ? 1 : 0);
        }
        // Same presence layout as the Booleans: null is written as 0, and 42 is written as 1
        // followed by 42.
        Integer subPaymentId = this.subPaymentId;
        if (subPaymentId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(subPaymentId.intValue());
        }
        // writeString accepts null, so nullable strings need no presence flag of their own.
        out.writeString(this.orderCreationTime);
    }

    public static final class Creator implements Parcelable.Creator<PayRequestModel> {
        @Override // android.os.Parcelable.Creator
        public final PayRequestModel createFromParcel(Parcel parcel) {
            // Reads fields in the same sequence as writeToParcel; any misstep shifts every later
            // read.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String paymentMethod = parcel.readString();
            // Any non-zero int reads as true, matching the 1 that writeToParcel writes.
            boolean walletChecked = parcel.readInt() != 0;
            // The nested CREATOR is called only when the presence int is non-zero, so for a null
            // model nothing is read beyond that single int.
            CreditCardRequestModel card = parcel.readInt() == 0 ? null : CreditCardRequestModel.CREATOR.createFromParcel(parcel);
            TransferRequestModel transfer = parcel.readInt() == 0 ? null : TransferRequestModel.CREATOR.createFromParcel(parcel);
            InstitutionRequestModel institution = parcel.readInt() == 0 ? null : InstitutionRequestModel.CREATOR.createFromParcel(parcel);
            ExternalPaymentRequestModel external = parcel.readInt() == 0 ? null : ExternalPaymentRequestModel.CREATOR.createFromParcel(parcel);
            String fraudValue = parcel.readString();
            // The value int is read only after a non-zero presence int, which keeps the read
            // position in step with the one-int and two-int cases written above.
            Boolean isPermittedPersonalData = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Boolean isForce3d = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // Java evaluates arguments left to right, so the presence and value ints for
            // subPaymentId are read before the final readString for orderCreationTime, matching
            // the write order.
            return new PayRequestModel(paymentMethod, walletChecked, card, transfer, institution, external, fraudValue, isPermittedPersonalData, isForce3d, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final PayRequestModel[] newArray(int i) {
            // Returns an array of the requested size with every slot null.
            return new PayRequestModel[i];
        }
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayRequestModel)) {
            return false;
        }
        PayRequestModel payRequestModel = (PayRequestModel) obj;
        if (!Intrinsics.areEqual(this.paymentMethod, payRequestModel.paymentMethod)) {
            return false;
        }
        if (!(this.walletChecked == payRequestModel.walletChecked)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.card, payRequestModel.card)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transfer, payRequestModel.transfer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.institution, payRequestModel.institution)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.external, payRequestModel.external)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fraudValue, payRequestModel.fraudValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isPermittedPersonalData, payRequestModel.isPermittedPersonalData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isForce3d, payRequestModel.isForce3d)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subPaymentId, payRequestModel.subPaymentId)) {
            return false;
        }
        return Intrinsics.areEqual(this.orderCreationTime, payRequestModel.orderCreationTime);
    }

    @Override
    public int hashCode() {
        String paymentMethod = this.paymentMethod;
        int withPaymentMethod = (paymentMethod == null ? 0 : paymentMethod.hashCode()) * 31;
        boolean walletChecked = this.walletChecked;
        int walletCheckedHash = walletChecked ? 1 : 0;
        int withWallet = (withPaymentMethod + walletCheckedHash) * 31;
        CreditCardRequestModel creditCardRequestModel = this.card;
        int withCard = (withWallet + (creditCardRequestModel == null ? 0 : creditCardRequestModel.hashCode())) * 31;
        TransferRequestModel transferRequestModel = this.transfer;
        int withTransfer = (withCard + (transferRequestModel == null ? 0 : transferRequestModel.hashCode())) * 31;
        InstitutionRequestModel institutionRequestModel = this.institution;
        int withInstitution = (withTransfer + (institutionRequestModel == null ? 0 : institutionRequestModel.hashCode())) * 31;
        ExternalPaymentRequestModel externalPaymentRequestModel = this.external;
        int withExternal = (withInstitution + (externalPaymentRequestModel == null ? 0 : externalPaymentRequestModel.hashCode())) * 31;
        String fraudValue = this.fraudValue;
        int withFraudValue = (withExternal + (fraudValue == null ? 0 : fraudValue.hashCode())) * 31;
        Boolean isPermittedPersonalData = this.isPermittedPersonalData;
        int withPersonalData = (withFraudValue + (isPermittedPersonalData == null ? 0 : isPermittedPersonalData.hashCode())) * 31;
        Boolean isForce3d = this.isForce3d;
        int withForce3d = (withPersonalData + (isForce3d == null ? 0 : isForce3d.hashCode())) * 31;
        Integer subPaymentId = this.subPaymentId;
        int withSubPaymentId = (withForce3d + (subPaymentId == null ? 0 : subPaymentId.hashCode())) * 31;
        String orderCreationTime = this.orderCreationTime;
        return withSubPaymentId + (orderCreationTime != null ? orderCreationTime.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field, including fraudValue, and each nested model through its own
        // toString.
        return "PayRequestModel(paymentMethod=" + this.paymentMethod + ", walletChecked=" + this.walletChecked + ", card=" + this.card + ", transfer=" + this.transfer + ", institution=" + this.institution + ", external=" + this.external + ", fraudValue=" + this.fraudValue + ", isPermittedPersonalData=" + this.isPermittedPersonalData + ", isForce3d=" + this.isForce3d + ", subPaymentId=" + this.subPaymentId + ", orderCreationTime=" + this.orderCreationTime + ')';
    }
}
