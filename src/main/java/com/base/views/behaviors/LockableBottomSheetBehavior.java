package com.base.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.functions.Function1;

/**
 * A bottom sheet that is dragged only by touches that its predicate accepts (for example the drag
 * line above a list); other touches reach the sheet's content. Without a predicate it behaves as a
 * plain BottomSheetBehavior.
 */
public class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    private Function1<MotionEvent, Boolean> touchPredicate;

    public LockableBottomSheetBehavior() {
        super();
    }

    public LockableBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setTouchPredicate(Function1<MotionEvent, Boolean> touchPredicate) {
        this.touchPredicate = touchPredicate;
    }

    private boolean isUnlocked(MotionEvent event) {
        return touchPredicate == null || touchPredicate.invoke(event);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        return isUnlocked(event) && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        return isUnlocked(event) && super.onTouchEvent(parent, child, event);
    }
}
