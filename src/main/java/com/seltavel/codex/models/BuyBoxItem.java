/*
 * Holds one offer entry read from JSON through Gson, whose @SerializedName keys fill the private
 * fields, since the class declares no constructor or setters. Getters return most fields as
 * stored, and getRatingColor derives a display colour string from the rating and hex fields.
 * equals, hashCode and toString all cover the same thirteen fields, so two items read from
 * identical JSON compare equal and hash alike.
 */
package com.seltavel.codex.models;

import com.seltavel.codex.models.order.PriceViewModel;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BuyBoxItem {
    @SerializedName("branchName")
    private String mBranchName;
    @SerializedName("branchRating")
    private String mBranchRating;
    @SerializedName("deliveryEstimationText")
    private String mDeliveryEstimationText;
    @SerializedName("discountText")
    private String mDiscountText;
    @SerializedName("hasCargoPrice")
    private boolean mHasCargoPrice;
    @SerializedName("link")
    private String mLink;
    @SerializedName("price")
    private PriceViewModel mPrice;
    @SerializedName("productId")
    private Integer mProductId;
    @SerializedName("ratingColorHex")
    private String mRatingColorHex;
    @SerializedName("ratingLevel")
    private String mRatingLevel;
    @SerializedName("sequence")
    private Integer mSequence;
    @SerializedName("storeId")
    private Integer mStoreId;
    @SerializedName("storeLink")
    private String mStoreLink;


    public final String getBranchName() {
        return mBranchName;
    }

    public final String getBranchRating() {
        return mBranchRating;
    }

    public final String getDeliveryEstimationText() {
        return mDeliveryEstimationText;
    }

    public final String getDiscountText() {
        return mDiscountText;
    }

    public final boolean getHasCargoPrice() {
        return mHasCargoPrice;
    }

    public final String getLink() {
        return mLink;
    }

    public final String getStoreLink() {
        return mStoreLink;
    }


    public final PriceViewModel getPrice() {
        return mPrice;
    }

    // White when there is no branch rating, otherwise the rating's hex colour
    public final String getRatingColor() {
        // The rating decides the branch, not the hex field: a null or empty mBranchRating gives
        // the fixed colour even when mRatingColorHex is set, while a rating of "4.5" with hex
        // "1A2B3C" gives "#1A2B3C", the stored hex joined after a single #.
        return (mBranchRating == null || mBranchRating.length() == 0) ? "#ffffff" : "#" + mRatingColorHex;
    }


    @Override
    public String toString() {
        // Lists fields in the order that equals and hashCode use, which differs from the order of
        // the declarations.
        return "BuyBoxItem(mBranchName=" + mBranchName + ", mBranchRating=" + mBranchRating + ", mRatingColorHex=" + mRatingColorHex + ", mDeliveryEstimationText=" + mDeliveryEstimationText + ", mDiscountText=" + mDiscountText + ", mHasCargoPrice=" + mHasCargoPrice + ", mLink=" + mLink + ", mStoreLink=" + mStoreLink + ", mPrice=" + mPrice + ", mProductId=" + mProductId + ", mRatingLevel=" + mRatingLevel + ", mSequence=" + mSequence + ", mStoreId=" + mStoreId + ")";
    }


    @Override
    public boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof BuyBoxItem)) {
            return false;
        } else {
            BuyBoxItem other = (BuyBoxItem) object;
            // Fields are checked one at a time and the first mismatch returns false;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null
            // fields do not throw here.
            if (!Intrinsics.areEqual(mBranchName, other.mBranchName)) {
                return false;
            } else if (!Intrinsics.areEqual(mBranchRating, other.mBranchRating)) {
                return false;
            } else if (!Intrinsics.areEqual(mRatingColorHex, other.mRatingColorHex)) {
                return false;
            } else if (!Intrinsics.areEqual(mDeliveryEstimationText, other.mDeliveryEstimationText)) {
                return false;
            } else if (!Intrinsics.areEqual(mDiscountText, other.mDiscountText)) {
                return false;
            } else if (this.mHasCargoPrice != other.mHasCargoPrice) {
                return false;
            } else if (!Intrinsics.areEqual(mLink, other.mLink)) {
                return false;
            } else if (!Intrinsics.areEqual(mStoreLink, other.mStoreLink)) {
                return false;
            } else if (!Intrinsics.areEqual(mPrice, other.mPrice)) {
                return false;
            } else if (!Intrinsics.areEqual(mProductId, other.mProductId)) {
                return false;
            } else if (!Intrinsics.areEqual(mRatingLevel, other.mRatingLevel)) {
                return false;
            } else if (!Intrinsics.areEqual(mSequence, other.mSequence)) {
                return false;
            } else {
                return Intrinsics.areEqual(mStoreId, other.mStoreId);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals in the same order, multiplying by 31 before adding each
        // one; null adds 0, the boolean adds 1 or 0, and int overflow wraps. For an item whose
        // only non-null field is mStoreId = 5, every earlier step stays 0 and the result is 5.
        int result = mBranchName == null ? 0 : mBranchName.hashCode();
        result = result * 31 + (mBranchRating == null ? 0 : mBranchRating.hashCode());
        result = result * 31 + (mRatingColorHex == null ? 0 : mRatingColorHex.hashCode());
        result = result * 31 + (mDeliveryEstimationText == null ? 0 : mDeliveryEstimationText.hashCode());
        result = result * 31 + (mDiscountText == null ? 0 : mDiscountText.hashCode());
        result = result * 31 + (mHasCargoPrice ? 1 : 0);
        result = result * 31 + (mLink == null ? 0 : mLink.hashCode());
        result = result * 31 + (mStoreLink == null ? 0 : mStoreLink.hashCode());
        result = result * 31 + (mPrice == null ? 0 : mPrice.hashCode());
        result = result * 31 + (mProductId == null ? 0 : mProductId.hashCode());
        result = result * 31 + (mRatingLevel == null ? 0 : mRatingLevel.hashCode());
        result = result * 31 + (mSequence == null ? 0 : mSequence.hashCode());
        return result * 31 + (mStoreId == null ? 0 : mStoreId.hashCode());
    }
}
