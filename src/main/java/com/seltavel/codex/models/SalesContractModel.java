/*
 * Groups six lists of ContractModel, each under its own Gson name, covering a disclaimer, distance
 * sales contract and agreement, subscription contract, registration privacy content and a
 * cancellation policy. The main constructor rejects any null list, and the other two constructors
 * fill omitted lists with fresh empty ArrayLists. An instance built through any of the three
 * constructors therefore holds six non-null lists. Equality, hashing and toString run over all six
 * lists in declaration order.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SalesContractModel {
    @SerializedName("disclaimer")
    private final List<ContractModel> disclaimer;
    @SerializedName("distanceSalesContract")
    private final List<ContractModel> distanceSalesContract;
    @SerializedName("subscriptionContract")
    private final List<ContractModel> subscriptionContract;
    @SerializedName("distanceSalesAgreement")
    private final List<ContractModel> distanceSalesAgreement;
    @SerializedName("registrationPrivacyContent")
    private final List<ContractModel> registrationPrivacyContent;
    @SerializedName("cancellationPolicy")
    private final List<ContractModel> cancellationPolicy;

    /**
     * Each checkNotNullParameter throws on a null argument and names that parameter, so no field
     * is assigned if any list is null. The lists are stored as given, not copied.
     */
    public SalesContractModel(List<ContractModel> disclaimer, List<ContractModel> distanceSalesContract, List<ContractModel> subscriptionContract, List<ContractModel> distanceSalesAgreement, List<ContractModel> registrationPrivacyContent, List<ContractModel> cancellationPolicy) {
        Intrinsics.checkNotNullParameter(disclaimer, "disclaimer");
        Intrinsics.checkNotNullParameter(distanceSalesContract, "distanceSalesContract");
        Intrinsics.checkNotNullParameter(subscriptionContract, "subscriptionContract");
        Intrinsics.checkNotNullParameter(distanceSalesAgreement, "distanceSalesAgreement");
        Intrinsics.checkNotNullParameter(registrationPrivacyContent, "registrationPrivacyContent");
        Intrinsics.checkNotNullParameter(cancellationPolicy, "cancellationPolicy");
        this.disclaimer = disclaimer;
        this.distanceSalesContract = distanceSalesContract;
        this.subscriptionContract = subscriptionContract;
        this.distanceSalesAgreement = distanceSalesAgreement;
        this.registrationPrivacyContent = registrationPrivacyContent;
        this.cancellationPolicy = cancellationPolicy;
    }

    public final List<ContractModel> getCancellationPolicy() {
        return this.cancellationPolicy;
    }

    public final List<ContractModel> getDisclaimer() {
        return this.disclaimer;
    }

    public final List<ContractModel> getDistanceSalesAgreement() {
        return this.distanceSalesAgreement;
    }

    public final List<ContractModel> getDistanceSalesContract() {
        return this.distanceSalesContract;
    }

    public final List<ContractModel> getRegistrationPrivacyContent() {
        return this.registrationPrivacyContent;
    }

    public final List<ContractModel> getSubscriptionContract() {
        return this.subscriptionContract;
    }

    /**
     * Bit n of i, counting from 0, replaces the list at position n with a new empty ArrayList,
     * from 1 for disclaimer through 32 for cancellationPolicy. Arguments whose bit is clear pass
     * through, so a null with its bit clear still fails the null check in the main constructor.
     */
    public SalesContractModel(List list, List list2, List list3, List list4, List list5, List list6, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new ArrayList() : list, (i & 2) != 0 ? new ArrayList() : list2, (i & 4) != 0 ? new ArrayList() : list3, (i & 8) != 0 ? new ArrayList() : list4, (i & 16) != 0 ? new ArrayList() : list5, (i & 32) != 0 ? new ArrayList() : list6);
    }

    public SalesContractModel() {
        // 63 is 1+2+4+8+16+32, so every bit is set and all six nulls are replaced. Each field gets
        // its own empty list, so adding to one list does not change another.
        this(null, null, null, null, null, null, 63, null);
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SalesContractModel)) {
            return false;
        }
        SalesContractModel other = (SalesContractModel) obj;
        // areEqual compares each pair of lists with List.equals, element by element in order, and
        // the first list that differs ends the check.
        if (!Intrinsics.areEqual(this.disclaimer, other.disclaimer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distanceSalesContract, other.distanceSalesContract)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionContract, other.subscriptionContract)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distanceSalesAgreement, other.distanceSalesAgreement)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registrationPrivacyContent, other.registrationPrivacyContent)) {
            return false;
        }
        return Intrinsics.areEqual(this.cancellationPolicy, other.cancellationPolicy);
    }

    @Override
    public int hashCode() {
        // Combines the six list hashes with factor 31 in declaration order. For example, six empty
        // lists each hash to 1, which gives 1 + 31 + 961 + 29791 + 923521 + 28629151 = 29583456.
        return (((((((((this.disclaimer.hashCode() * 31) + this.distanceSalesContract.hashCode()) * 31) + this.subscriptionContract.hashCode()) * 31) + this.distanceSalesAgreement.hashCode()) * 31) + this.registrationPrivacyContent.hashCode()) * 31) + this.cancellationPolicy.hashCode();
    }

    @Override
    public String toString() {
        return "SalesContractModel(disclaimer=" + this.disclaimer + ", distanceSalesContract=" + this.distanceSalesContract + ", subscriptionContract=" + this.subscriptionContract + ", distanceSalesAgreement=" + this.distanceSalesAgreement + ", registrationPrivacyContent=" + this.registrationPrivacyContent + ", cancellationPolicy=" + this.cancellationPolicy + ")";
    }

}
