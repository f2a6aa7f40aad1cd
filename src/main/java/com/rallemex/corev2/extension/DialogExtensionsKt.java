/*
 * Decorates a bottom sheet dialog by inserting an extra view into its sheet container and moving a
 * content view down to make room. Both methods act only when the dialog is a BottomSheetDialog
 * whose design_bottom_sheet view is a FrameLayout, and otherwise return with no change and no
 * callback. The new view goes into the sheet container, while only rootView's padding changes.
 * Both insert at child index 0, so the new view is drawn first and existing children draw over it,
 * which is why rootView is padded down.
 */
package com.rallemex.corev2.extension;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DialogExtensionsKt {
	public static final void addHeader(final Dialog dialog, final View rootView, int layoutRes, final Function1<? super View, Unit> onAdded) {
		Intrinsics.checkNotNullParameter(dialog, "<this>");
		Intrinsics.checkNotNullParameter(rootView, "rootView");
		Intrinsics.checkNotNullParameter(onAdded, "onAdded");
		if (!(dialog instanceof BottomSheetDialog)) {
			return;
    }

    BottomSheetDialog bottomSheet = (BottomSheetDialog) dialog;
    View bottomSheetView = (bottomSheet).findViewById(R.id.design_bottom_sheet);

    // If design_bottom_sheet is not found yet, the null fails this instanceof test and nothing is
    // added.
    if (!(bottomSheetView instanceof FrameLayout)) {
			return;
    }
    // Inflating with a null parent ignores the layout root's layout_ attributes; the params below
    // give it full width, natural height and horizontal centering instead.
    View header = LayoutInflater.from(bottomSheet.getContext()).inflate((layoutRes), null, false);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        Gravity.CENTER_HORIZONTAL
    );
    ((FrameLayout) (bottomSheetView)).addView(header, 0, layoutParams);

    // onAdded runs right after insertion and before layout, so it can bind the header's views; it
    // is skipped whenever the method returned early.
    Intrinsics.checkNotNullExpressionValue(header, "header");
    (onAdded).invoke(header);

    // Once laid out, push the content down by the header's height.
    (header).post(new Runnable() {
      @Override
			public final void run() {
				(header).measure(0, 0);
				// measure(0, 0) passes UNSPECIFIED for both sides, giving the header's natural
				// height, which is added to rootView's current top padding: a 56 px header over 8
				// px of padding gives 64 px. A second call adds on top of the first.
				int headerHeight = (header.getMeasuredHeight() + rootView.getPaddingTop());
        (rootView).setPadding(
            (rootView).getPaddingLeft(),
            headerHeight,
            (rootView).getPaddingRight(),
            (rootView).getPaddingBottom()
        );
      }
    });
  }

  public static final void addTopLine(Dialog dialog, View rootView) {
    Intrinsics.checkNotNullParameter(dialog, "<this>");
    Intrinsics.checkNotNullParameter(rootView, "rootView");
    if (!(dialog instanceof BottomSheetDialog)) {
      return;
    }
    TypedValue typedVal = new TypedValue();
    BottomSheetDialog bottomSheet = (BottomSheetDialog) dialog;
    View bottomSheetView = (bottomSheet).findViewById(R.id.design_bottom_sheet);

    if (!(bottomSheetView instanceof FrameLayout)) {
      return;
    }
    // Returns without change when the theme has no modalTopLine attribute; with resolveRefs true,
    // resourceId points at the final drawable.
    if (!(bottomSheet.getContext()).getTheme().resolveAttribute(com.rallemex.corev2.R.attr.modalTopLine, (typedVal), true)) {
      return;
    }
    int backgroundResId = (typedVal).resourceId;

    Drawable background = ContextCompat.getDrawable((bottomSheet.getContext()), (backgroundResId));
    // A missing drawable also leaves the sheet untouched.
    if (background == null) {
      return;
    }
    View topLine = new View(bottomSheet.getContext());
    (topLine).setBackground((background));
    // The line takes the drawable's intrinsic size, and a drawable with no intrinsic size reports
    // -1, which equals MATCH_PARENT. It gets 12 dp margins above and below. rootView's top padding
    // is then replaced, not increased, by 24 dp (72 px at 480 dpi), while its start, end and
    // bottom padding are kept.
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
        background.getIntrinsicWidth(),
        background.getIntrinsicHeight(),
        Gravity.CENTER_HORIZONTAL
    );
    ((layoutParams)).setMargins(0, MetricsExtensionsKt.dip(12), 0, MetricsExtensionsKt.dip(12));
    ((FrameLayout) (bottomSheetView)).addView(topLine, 0, (ViewGroup.LayoutParams) (layoutParams));
    (rootView).setPaddingRelative(
        (rootView).getPaddingStart(),
        MetricsExtensionsKt.dip(24),
        (rootView).getPaddingEnd(),
        (rootView).getPaddingBottom()
    );
  }
}
