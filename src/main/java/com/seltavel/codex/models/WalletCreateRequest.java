/*
 * Request body for creating a wallet: Gson writes the phone number and the contract-checkbox state
 * under the JSON keys named in the annotations. The constructor rejects a null phone number
 * through Kotlin's null check, so equals and hashCode use it without testing for null.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class WalletCreateRequest {
    @SerializedName("phoneNumber")
    private final String phoneNumber;
    @SerializedName("isContractChecked")
    private final boolean isContractChecked;

    public WalletCreateRequest(String phoneNumber, boolean isContractChecked) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
        this.isContractChecked = isContractChecked;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletCreateRequest)) {
            return false;
        }
        WalletCreateRequest walletCreateRequest = (WalletCreateRequest) obj;
        return Intrinsics.areEqual(this.phoneNumber, walletCreateRequest.phoneNumber) && this.isContractChecked == walletCreateRequest.isContractChecked;
    }

    @Override
    public int hashCode() {
        // A checked contract adds 1 after the phone hash is multiplied by 31, so the same number
        // hashes one apart depending on the checkbox.
        return (this.phoneNumber.hashCode() * 31) + (this.isContractChecked ? 1 : 0);
    }

    @Override
    public String toString() {
        return "WalletCreateRequest(phoneNumber=" + this.phoneNumber + ", isContractChecked=" + this.isContractChecked + ")";
    }
}
