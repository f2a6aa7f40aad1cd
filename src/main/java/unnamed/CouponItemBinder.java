package unnamed;

import android.view.View;

import com.seltavel.codex.models.CouponModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fills an item_coupon row: discount, minimum basket text, validity dates, status button and the
 * collected stamp. CouponListAdapter calls it on every full bind.
 */
public final class CouponItemBinder {

    private CouponItemBinder() {
    }

    public static final void bind(ItemCouponBinding binding, CouponModel coupon) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        Intrinsics.checkNotNullParameter(coupon, "coupon");
        binding.txtDiscountValue.setText(coupon.getDiscountValueText());
        binding.txtMinBasketPrice.setText(coupon.getMinBasketPriceText());
        // Same date rule as the coupon footer.
        binding.txtDateRange.setText(CouponInfoBinder.dateRange(coupon.getStartDate(), coupon.getEndDate()));
        binding.statusButton.setStatus(coupon);
        // The same stamp rule as the partial update in CouponListAdapter.updateStatus.
        binding.imgCouponCollectedStamp.setVisibility(coupon.isLinkMissing() ? View.GONE : View.VISIBLE);
    }
}
