/*
 * Wraps one campaign id. equals compares it null-safely, while hashCode calls it directly and so
 * needs a non-null id.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class CouponsAddRequestModel {
    private final String campaignId;

    public CouponsAddRequestModel(String campaignId) {
        this.campaignId = campaignId;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CouponsAddRequestModel) && Intrinsics.areEqual(this.campaignId, ((CouponsAddRequestModel) obj).campaignId);
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when campaignId is null, even though the constructor accepts
        // null.
        return this.campaignId.hashCode();
    }

    @Override
    public String toString() {
        return "CouponsAddRequestModel(campaignId=" + this.campaignId + ")";
    }
}
