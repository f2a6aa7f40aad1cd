/*
 * Turns the pull-to-refresh spinner into a text chip: the progress circle's ImageView, found among
 * the children, gets a transparent background and a ChipDrawable whose label switches between idle
 * and refreshing text. A hint mode, entered with showHint, shows the chip with the idle label and
 * makes swipe-triggered refreshes skip the client listener; a tap on the chip then leaves hint
 * mode and starts a refresh. Client listeners are held in refreshListener and reached only through
 * the wrapper installed in initAttributes, so every refresh path runs setRefreshing(true) before
 * onRefresh. The hint flag is kept across recreation through the saved-state Bundle.
 */
package com.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.ChipDrawable;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.rallemex.lolaflora.R;

public final class CsSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * True while the chip is shown as a hint rather than as a running refresh. While it is set,
     * setRefreshing keeps the idle label and stops the icon animation, the swipe wrapper skips the
     * listener, and a tap on the chip starts the refresh.
     */
    public boolean hintVisible;

    public ChipDrawable hintChip;

    public int hintOffsetPx;

    /**
     * Computed on first access by scanning the children for the first ImageView, then reused. It
     * can be null, which is why every use is checked.
     */
    public final Lazy circleImageViewLazy = LazyKt.lazy(() -> {
        // the base class adds its progress circle as an ImageView child
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ImageView) {
                return (ImageView) child;
            }
        }
        return null;
    });

    /**
     * Set by the overridden setOnRefreshListener and never handed to the base class; null means
     * refreshes only update the chip.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener;
    public String refreshingText = "";
    public String idleText = "";

    private final ImageView getCircleImageView() {
        return (ImageView) circleImageViewLazy.getValue();
    }

    public CsSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public final void initAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext()
                    .obtainStyledAttributes(attrs, R.styleable.CsSwipeRefreshLayout, 0, 0);

            // The chip resource; 0 is used when it is missing.
            hintChip = ChipDrawable.createFromResource(getContext(), a.getResourceId(R.styleable.CsSwipeRefreshLayout_swipeHintChip, 0));

            CharSequence refreshingTextCs = a.getString(R.styleable.CsSwipeRefreshLayout_swipeRefreshingText);
            refreshingText = refreshingTextCs == null ? "" : refreshingTextCs.toString();
            CharSequence idleTextCs = a.getString(R.styleable.CsSwipeRefreshLayout_swipeIdleText);
            idleText = idleTextCs == null ? "" : idleTextCs.toString();
            hintOffsetPx = a.getDimensionPixelSize(R.styleable.CsSwipeRefreshLayout_swipeHintOffset, 0);
            a.recycle();
        } else {
            hintChip = ChipDrawable.createFromResource(getContext(), 0);
        }

        // Installed through super because the override below only stores the listener. On a swipe
        // outside hint mode it marks the layout refreshing, which switches to the refreshing
        // label, then notifies the client.
        super.setOnRefreshListener(() -> {
            if (!hintVisible) {
                setRefreshing(true);
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }
        });
        hintChip.setText(idleText);

        // Colour 0 has zero alpha, so the circle's own background disappears and only the chip is
        // drawn.
        if(this.getCircleImageView() != null)
            this.getCircleImageView().setBackground(new ColorDrawable(0));

        if(this.getCircleImageView() != null)
            this.getCircleImageView().setImageDrawable(hintChip);

        if(this.getCircleImageView() != null)
            this.getCircleImageView().setOnClickListener(view -> {
                if (hintVisible) {
                    hintVisible = false;
                    setRefreshing(true);
                    if (refreshListener != null) {
                        refreshListener.onRefresh();
                    }
                }
            });

        // The circle starts at the offset and ends one chip height lower. For an offset of 40 px
        // and a 32 px tall chip it moves between 40 and 72 px. With no positive offset the base
        // class positions are kept.
        if (hintOffsetPx > 0) {
            setProgressViewOffset(false, hintOffsetPx, hintOffsetPx + hintChip.getIntrinsicHeight());
        }
    }

    public final void showHint() {
        hintVisible = true;
        setRefreshing(true);
    }

    public final void hideHint() {
        hintVisible = false;
        setRefreshing(false);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Re-measures the circle from the chip's intrinsic size before the base class lays it out.
        // A label change in setRefreshing, followed by its requestLayout, therefore resizes the
        // circle.
        if(this.getCircleImageView() != null)
            this.getCircleImageView().
                measure(hintChip.getIntrinsicWidth(),hintChip.getIntrinsicHeight());
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state != null) {
            // Assumes the state is the Bundle built by onSaveInstanceState below; the base class
            // gets back only the state it saved under SUPER_STATE.
            Bundle bundle = (Bundle) state;
            hintVisible = bundle.getBoolean("HINT_VISIBLE", false);
            super.onRestoreInstanceState(bundle.getParcelable("SUPER_STATE"));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("SUPER_STATE", super.onSaveInstanceState());
        bundle.putBoolean("HINT_VISIBLE", hintVisible);
        return bundle;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The refreshing label appears only when refreshing outside hint mode. showHint passes
        // true with the hint on, so the idle label shows while the circle is up; hideHint and a
        // finished refresh also return to idle.
        hintChip.setText(refreshing && !hintVisible ? refreshingText : idleText);
        if(this.getCircleImageView() != null) this.getCircleImageView().requestLayout();
        animateChipIcon(!hintVisible && refreshing);
        super.setRefreshing(refreshing);
    }

    /**
     * Only a visible chip icon is started or stopped. On API 23 and above Animatable2 is checked
     * first, and any other Animatable is handled the same way. Icons that are not animatable are
     * left alone.
     */
    public final void animateChipIcon(boolean isRefreshing) {
        Drawable icon = hintChip.getChipIcon();
        if (icon != null && icon.isVisible()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && icon instanceof Animatable2) {
                if (isRefreshing) {
                    ((Animatable2) icon).start();
                } else {
                    ((Animatable2) icon).stop();
                }
            } else if (icon instanceof Animatable) {
                if (isRefreshing) {
                    ((Animatable) icon).start();
                } else {
                    ((Animatable) icon).stop();
                }
            }
        }
    }

    /**
     * Only stores the listener. The base class keeps the wrapper from initAttributes, so hint mode
     * can filter swipes.
     */
    @Override
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        this.refreshListener = listener;
    }

}
