package unnamed;

import com.seltavel.codex.models.CouponModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds the single-coupon card of a branch row: the discount as the title, the description (the
 * first product's name for product coupons) and the status button.
 */
public final class CouponViewExtensions {

    private CouponViewExtensions() {
    }

    public static final void bindCoupon(ContentCouponBinding binding, CouponModel coupon) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        Intrinsics.checkNotNullParameter(coupon, "coupon");
        String title = coupon.getDiscountValueText();
        binding.tvCouponTitle.setText(title == null ? "" : title);
        binding.tvCouponDescription.setText(coupon.getDisplayDescription());
        binding.btnCoupon.setStatus(coupon);
    }
}
