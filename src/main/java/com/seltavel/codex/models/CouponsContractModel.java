/*
 * Wraps a nullable list of contract text lines. Equality and hash delegate to the list, so two
 * models are equal only when their lists hold equal strings in the same order, or both lists are
 * null.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CouponsContractModel {
    private List<String> contract;

    public final List<String> getContract() {
        return this.contract;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponsContractModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.contract, ((CouponsContractModel) obj).contract);
    }

    @Override
    public int hashCode() {
        List<String> contract = this.contract;
        return contract == null ? 0 : contract.hashCode();
    }

    @Override
    public String toString() {
        return "CouponsContractModel(contract=" + this.contract + ")";
    }
}
