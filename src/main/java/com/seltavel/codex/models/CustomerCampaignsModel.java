/*
 * Wraps a single nullable campaignCount with value equality and a readable toString; no
 * constructor or setter here assigns the field, so on a plain new instance it is null.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerCampaignsModel {
    private Integer campaignCount;

    public final Integer getCampaignCount() {
        return this.campaignCount;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomerCampaignsModel)) {
            return false;
        }
        CustomerCampaignsModel customerCampaignsModel = (CustomerCampaignsModel) other;
        return Intrinsics.areEqual(this.campaignCount, customerCampaignsModel.campaignCount);
    }

    /**
     * A null count hashes to 0, matching equals, which treats two nulls as equal.
     */
    @Override
    public int hashCode() {
        Integer campaignCount = this.campaignCount;
        return campaignCount == null ? 0 : campaignCount.hashCode();
    }

    @Override
    public String toString() {
        return "CustomerCampaignsModel(campaignCount=" + this.campaignCount + ')';
    }
}
