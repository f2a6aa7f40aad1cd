package unnamed;

import com.seltavel.codex.models.CouponModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Utility class for coupon-related DiffUtil callbacks
 */
public final class CouponDiffUtil {

    /**
     * Creates a DiffUtil.ItemCallback for CouponModel that compares coupons 
     * based on campaignId for items and collection status, coupon type and link for contents
     * 
     * @return DiffUtil.ItemCallback configured for CouponModel
     */
    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback<CouponModel> createDiffCallback() {
        return new androidx.recyclerview.widget.DiffUtil.ItemCallback<CouponModel>() {
            @Override
            public boolean areItemsTheSame(CouponModel oldItem, CouponModel newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Row identity is the campaign id alone. Two coupons with the same campaign id are
                // treated as the same item.
                return Intrinsics.areEqual(oldItem.getCampaignId(), newItem.getCampaignId());
            }

            @Override
            public boolean areContentsTheSame(CouponModel oldItem, CouponModel newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Only these three fields decide whether a row rebinds; other model changes are
                // not detected. Coupon types are compared with ==, so this relies on each type
                // value being a single shared instance.
                return Intrinsics.areEqual(oldItem.getIsCollected(), newItem.getIsCollected()) && 
                       oldItem.getCouponType() == newItem.getCouponType() &&
                       Intrinsics.areEqual(oldItem.getLink(), newItem.getLink());
            }
        };
    }
}
