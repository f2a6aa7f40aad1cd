/*
 * Frame layout that asks its parents not to intercept touches while a gesture is in progress. At
 * the end of the gesture it keeps that request only if the finger finished above where it went
 * down. The start Y and the resulting flag are kept in fields and exposed through getters and
 * setters.
 */
package com.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class TouchEventInterceptorLayout extends FrameLayout {
    public int initialY;
    public boolean disallowIntercept;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Normal dispatch runs first, so children see the event unchanged and its result is
        // returned as is.
        boolean result = super.dispatchTouchEvent(ev);

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture blocks parent interception and records the starting Y.
                requestDisallowInterceptTouchEvent(true);
                initialY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The difference is start minus end. For example, down at 300 and up at 250 gives
                // 50, which is above 0, so interception stays blocked. Up at 320 gives -20, which
                // releases it.
                int diff = initialY - (int) ev.getY();
                disallowIntercept = diff > 0;
                requestDisallowInterceptTouchEvent(disallowIntercept);
                Log.i("MyLogger", diff + " " + disallowIntercept);
        }


        return result;
    }

    public final boolean getDisallowIntercept() {
        return disallowIntercept;
    }

    public final int getInitialY() {
        return initialY;
    }

    public final void setDisallowIntercept(boolean disallow) {
        disallowIntercept = disallow;
    }

    public final void setInitialY(int i) {
        initialY = i;
    }

    protected TouchEventInterceptorLayout() {
        // Passes a null context to the FrameLayout constructor.
        super(null);
    }

    public TouchEventInterceptorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
