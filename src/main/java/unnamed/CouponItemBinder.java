package unnamed;

import android.view.View;

import com.base.extensions.DateTimeExtensionKt;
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
        // Same date rule as the coupon footer: each present date is shown as dd.MM.yyyy, joined by
        // a spaced dash.
        String start = coupon.getStartDate() != null ? DateTimeExtensionKt.convertDatePattern(coupon.getStartDate(), CouponModel.COUPON_DATE_FORMAT, CouponModel.COUPON_SMALL_UI_DATE_FORMAT) : null;
        String end = coupon.getEndDate() != null ? DateTimeExtensionKt.convertDatePattern(coupon.getEndDate(), CouponModel.COUPON_DATE_FORMAT, CouponModel.COUPON_SMALL_UI_DATE_FORMAT) : null;
        binding.txtDateRange.setText(start == null && end == null ? "" : start == null ? end : end == null ? start : start + " - " + end);
        binding.statusButton.setStatus(coupon);
        // The same stamp rule as the partial update in CouponListAdapter.updateStatus.
        binding.imgCouponCollectedStamp.setVisibility(coupon.isLinkMissing() ? View.GONE : View.VISIBLE);
    }
}
