/*
 * Gson-decoded buy box data: one base item plus a list of other items, with value-style equals,
 * hashCode and toString.
 */
package com.seltavel.codex.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OtherSellerResponse {

    @SerializedName("buyboxOthers")
    private List<BuyBoxItem> mBuyBoxItems;

    @SerializedName("buyboxBase")
    private BuyBoxItem mBuyboxBase;

    public final List<BuyBoxItem> getBuyBoxItems() {
        return this.mBuyBoxItems;
    }

    public final BuyBoxItem getBuyboxBase() {
        return this.mBuyboxBase;
    }

    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtherSellerResponse)) {
            return false;
        }
        OtherSellerResponse otherSellerResponse = (OtherSellerResponse) obj;
        // Compares the base item first and then the list, each through Intrinsics.areEqual, so two
        // nulls match.
        if (!Intrinsics.areEqual(this.mBuyboxBase, otherSellerResponse.mBuyboxBase)) {
            return false;
        }
        return Intrinsics.areEqual(this.mBuyBoxItems, otherSellerResponse.mBuyBoxItems);
    }

    /**
     * A null base or a null list counts as hash 0. For example, a base hash of 3 and a null list
     * give 3*31 + 0 = 93.
     */
    public final int hashCode() {
        BuyBoxItem buyBoxItem = this.mBuyboxBase;
        int iHashCode = (buyBoxItem == null ? 0 : buyBoxItem.hashCode()) * 31;
        List<BuyBoxItem> list = this.mBuyBoxItems;
        return iHashCode + (list != null ? list.hashCode() : 0);
    }

    public final String toString() {
        return "OtherSellerResponse(mBuyboxBase=" + this.mBuyboxBase + ", mBuyBoxItems=" + this.mBuyBoxItems + ")";
    }
}
