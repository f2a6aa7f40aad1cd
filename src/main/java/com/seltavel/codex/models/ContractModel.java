/*
 * Pairs a branch name with contract text, read from JSON keys of the same names, and gives them
 * value equality, hashing and a string form.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ContractModel {
    @SerializedName(value = "branchName")
    private String branchName;
    @SerializedName("contract")
    private String contract;

    public final String getBranchName() {
        return branchName;
    }

    public final String getContract() {
        return contract;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContractModel)) {
            return false;
        }
        ContractModel contractModel = (ContractModel) o;
        // Both comparisons are null-safe, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.branchName, contractModel.branchName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contract, contractModel.contract)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Both fields are hashed directly. With hashes 3 and 4 the result is 3*31 + 4 = 97.
        return (this.branchName.hashCode() * 31) + this.contract.hashCode();
    }

    public String toString() {
        return "ContractModel(branchName=" + this.branchName + ", contract=" + this.contract + ")";
    }
}
