/*
 * Binds coupon validity dates and an info button onto a footer binding. The date label is filled
 * from dateRange. The info icon gets a debounced click listener that runs the supplied callback
 * only for coupons that are not disabled.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.base.extensions.DateTimeExtensionKt;
import com.rallemex.corev2.extension.ViewExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CouponInfoBinder {

    /**
     * Each present date is reformatted from day-month-year with time to dotted day.month.year
     * without time. The two are joined by a spaced dash; a missing one is left out.
     */
    public static String dateRange(String startDate, String endDate) {
        String start = startDate != null ? DateTimeExtensionKt.convertDatePattern(startDate, "dd-MM-yyyy HH:mm:ss", "dd.MM.yyyy") : null;
        String end = endDate != null ? DateTimeExtensionKt.convertDatePattern(endDate, "dd-MM-yyyy HH:mm:ss", "dd.MM.yyyy") : null;
        // With both dates present the result is "<start> - <end>". With only one present, that one
        // is returned alone. With neither present, the result is an empty string, so the label is
        // cleared.
        return start == null && end == null ? "" : start == null ? end : end == null ? start : start + " - " + end;
    }

    /**
     * Sets the label first and then wires the click. A disabled coupon is blocked twice: its icon
     * is made non-clickable, and the listener itself ignores clicks.
     */
    public static final void bindCouponInfo(CouponFooterBinding binding,
                                      String startDate,
                                      String endDate,
                                      boolean disabled,
                                      Function0<Unit> onClickedInfo) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        Intrinsics.checkNotNullParameter(onClickedInfo, "onClickedInfo");
        binding.tvCouponDate.setText(dateRange(startDate, endDate));
        AppCompatImageView imgBtnCouponInfo = binding.imgBtnCouponInfo;
        Intrinsics.checkNotNullExpressionValue(imgBtnCouponInfo, "imgBtnCouponInfo");
        ViewExtensionKt.debounceClick(imgBtnCouponInfo, new ClickListener(disabled, onClickedInfo));
        // Runs after the listener is attached, so the disabled state decides clickability last.
        binding.imgBtnCouponInfo.setClickable(!disabled);
    }

    /**
     * Kotlin function of one argument, the clicked view; super(1) declares that arity. invoke
     * delegates to onClick and returns Unit, as Function1 requires.
     */
    private final static class ClickListener extends Lambda<Unit> implements Function1<View, Unit> {
        private final boolean disabled;
        private final Function0<Unit> onClickedInfo;

        ClickListener(boolean disabled, Function0<Unit> onClickedInfo) {
            super(1);
            this.disabled = disabled;
            this.onClickedInfo = onClickedInfo;
        }

        @Override
        public Unit invoke(View view) {
            onClick(view);
            return Unit.INSTANCE;
        }

        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            // Second guard alongside setClickable(false). Even if a click still arrives, a
            // disabled coupon never reaches onClickedInfo.
            if (disabled) {
                return;
            }

            this.onClickedInfo.invoke();
        }
    }
}
