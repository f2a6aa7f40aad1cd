/*
 * Holds a set of contract, FAQ and permission texts as nullable strings and passes nine of them
 * between Android components as a Parcelable. Three more texts, cancellationPolicy,
 * distanceSalesContract and subscriptionContract, are readable through getters but no constructor
 * sets them and equals, hashCode and toString leave them out. The nine-argument constructor,
 * equals, hashCode, toString, writeToParcel and Creator.createFromParcel all handle the same nine
 * fields in the same order, and the writer and reader must stay in step.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerContractModel implements Parcelable {
    /**
     * Android finds this field by its exact name CREATOR when reading the type back from a Parcel.
     */
    public static final Parcelable.Creator<CustomerContractModel> CREATOR = new Creator();

    /**
     * These nine fields form the value of the object: they are the ones set by the constructors,
     * compared, hashed, printed and parcelled.
     */
    private String customer;
    private String permission;
    private String personelDataPermission;
    private String faq;
    private String clapFaq;
    private String privacyContract;
    private String registerCardContract;
    private String aboutWallet;
    private String walletContract;
    /** The cancellation policy text; filled from the response only, not carried in a parcel. */
    private String cancellationPolicy;
    /** The distance sales and subscription contract texts; filled from the response only, not carried in a parcel. */
    private String distanceSalesContract;
    private String subscriptionContract;

    /**
     * Stores each argument as given without checks; the three fields outside its parameter list
     * stay null.
     */
    public CustomerContractModel(
            String customer,
            String permission,
            String personelDataPermission,
            String faq,
            String clapFaq,
            String privacyContract,
            String registerCardContract,
            String aboutWallet,
            String walletContract
    ) {
        this.customer = customer;
        this.permission = permission;
        this.personelDataPermission = personelDataPermission;
        this.faq = faq;
        this.clapFaq = clapFaq;
        this.privacyContract = privacyContract;
        this.registerCardContract = registerCardContract;
        this.aboutWallet = aboutWallet;
        this.walletContract = walletContract;
    }

    // Each bit set in mask replaces the matching argument with null.
    public CustomerContractModel(String customer, String permission, String personelDataPermission, String faq, String clapFaq, String privacyContract, String registerCardContract, String aboutWallet, String walletContract, int mask, DefaultConstructorMarker marker) {
        this(
                (mask & 1) != 0 ? null : customer,
                (mask & 2) != 0 ? null : permission,
                (mask & 4) != 0 ? null : personelDataPermission,
                (mask & 8) != 0 ? null : faq,
                (mask & 16) != 0 ? null : clapFaq,
                (mask & 32) != 0 ? null : privacyContract,
                (mask & 64) != 0 ? null : registerCardContract,
                (mask & 128) != 0 ? null : aboutWallet,
                (mask & 256) != 0 ? null : walletContract);
    }

    /**
     * Mask 511 is the sum of bits 1 through 256, one per parameter, so all nine fields start as
     * null.
     */
    public CustomerContractModel() {
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    public final String getClapFaq() {
        return this.clapFaq;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getCustomer() {
        return this.customer;
    }

    /**
     * Compares the nine fields in order with null-safe Intrinsics.areEqual, returning false at the
     * first difference; two instances that differ only in cancellationPolicy,
     * distanceSalesContract or subscriptionContract compare equal.
     */
    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomerContractModel)) {
            return false;
        }
        CustomerContractModel customerContractModel = (CustomerContractModel) other;
        if (!Intrinsics.areEqual(this.customer, customerContractModel.customer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permission, customerContractModel.permission)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.personelDataPermission, customerContractModel.personelDataPermission)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.faq, customerContractModel.faq)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clapFaq, customerContractModel.clapFaq)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.privacyContract, customerContractModel.privacyContract)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registerCardContract, customerContractModel.registerCardContract)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aboutWallet, customerContractModel.aboutWallet)) {
            return false;
        }
        return Intrinsics.areEqual(this.walletContract, customerContractModel.walletContract);
    }

    public final String getFaq() {
        return this.faq;
    }

    public final String getPermission() {
        return this.permission;
    }

    public final String getPersonelDataPermission() {
        return this.personelDataPermission;
    }

    /**
     * Folds the same nine fields with multiplier 31, nulls counting 0, so it agrees with equals;
     * each field's contribution is multiplied by 31 once per later field. Example: only
     * walletContract set to "a" gives 97, and only aboutWallet set to "a" gives 97 × 31 = 3007.
     */
    @Override
    public int hashCode() {
        String customer = this.customer;
        int customerHash = (customer == null ? 0 : customer.hashCode()) * 31;
        String permission = this.permission;
        int permissionHash = (customerHash + (permission == null ? 0 : permission.hashCode())) * 31;
        String personelDataPermission = this.personelDataPermission;
        int personelDataPermissionHash = (permissionHash + (personelDataPermission == null ? 0 : personelDataPermission.hashCode())) * 31;
        String faq = this.faq;
        int faqHash = (personelDataPermissionHash + (faq == null ? 0 : faq.hashCode())) * 31;
        String clapFaq = this.clapFaq;
        int clapFaqHash = (faqHash + (clapFaq == null ? 0 : clapFaq.hashCode())) * 31;
        String privacyContract = this.privacyContract;
        int privacyContractHash = (clapFaqHash + (privacyContract == null ? 0 : privacyContract.hashCode())) * 31;
        String registerCardContract = this.registerCardContract;
        int registerCardContractHash = (privacyContractHash + (registerCardContract == null ? 0 : registerCardContract.hashCode())) * 31;
        String aboutWallet = this.aboutWallet;
        int aboutWalletHash = (registerCardContractHash + (aboutWallet == null ? 0 : aboutWallet.hashCode())) * 31;
        String walletContract = this.walletContract;
        return aboutWalletHash + (walletContract != null ? walletContract.hashCode() : 0);
    }

    public final String getPrivacyContract() {
        return this.privacyContract;
    }

    public final String getRegisterCardContract() {
        return this.registerCardContract;
    }

    /**
     * No constructor here sets cancellationPolicy, distanceSalesContract or subscriptionContract,
     * so each starts null and, after a Parcel round trip, is null again whatever it held before.
     */
    public final String getCancellationPolicy() {
        return this.cancellationPolicy;
    }

    public final String getDistanceSalesContract() {
        return this.distanceSalesContract;
    }

    public final String getSubscriptionContract() {
        return this.subscriptionContract;
    }

    public final String getWalletContract() {
        return this.walletContract;
    }

    /**
     * Prints the nine value fields in declaration order; the three other texts do not appear.
     */
    @Override
    public String toString() {
        return "CustomerContractModel(customer=" + this.customer + ", permission=" + this.permission + ", personelDataPermission=" + this.personelDataPermission + ", faq=" + this.faq + ", clapFaq=" + this.clapFaq + ", privacyContract=" + this.privacyContract + ", registerCardContract=" + this.registerCardContract + ", aboutWallet=" + this.aboutWallet + ", walletContract=" + this.walletContract + ')';
    }

    /**
     * Writes the nine strings in declaration order; writeString accepts null, so no presence flags
     * are needed. createFromParcel reads them back in this order, so both methods must change
     * together. checkNotNullParameter throws if parcel is null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.customer);
        parcel.writeString(this.permission);
        parcel.writeString(this.personelDataPermission);
        parcel.writeString(this.faq);
        parcel.writeString(this.clapFaq);
        parcel.writeString(this.privacyContract);
        parcel.writeString(this.registerCardContract);
        parcel.writeString(this.aboutWallet);
        parcel.writeString(this.walletContract);
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel.
     */
    public static final class Creator implements Parcelable.Creator<CustomerContractModel> {
        @Override
        public final CustomerContractModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the nine readString calls left to right, so each value lands in the
            // parameter it was written from.
            return new CustomerContractModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
        }

        @Override
        public final CustomerContractModel[] newArray(int i) {
            return new CustomerContractModel[i];
        }
    }
}
