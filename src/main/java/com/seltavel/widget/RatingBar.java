/*
 * Horizontal row of CheckedTextView stars labelled from 0, where a touch checks the star under the
 * finger and every star before it and unchecks the rest. The first measure, while the view has no
 * size yet, picks a width and height and posts requestBuildStars, which creates square stars as
 * tall as the bar. Touches never reach the stars: dispatchTouchEvent feeds every down, move, up
 * and cancel to updateSelection, and getRate counts the checked stars.
 */
package com.seltavel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.R;
import androidx.core.content.ContextCompat;
import unnamed.SizeConversions;

public final class RatingBar extends LinearLayoutCompat {
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Overridden by the numStart attribute; onMeasure divides by it, so it must be positive.
     */
    public int starCount = 10;
    public ArrayList<CheckedTextView> starViews = new ArrayList();

    public final Drawable checkedStar;
    public final Drawable uncheckedStar;


    public RatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");

        // Loaded once and shared as the background of every star.
        checkedStar = ContextCompat.getDrawable(context, R.drawable.vc_star_checked);
        uncheckedStar = ContextCompat.getDrawable(context, R.drawable.vc_star_unchecked);

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingBar, 0, 0);
            Intrinsics.checkNotNullExpressionValue(a, "context.obtainStyledAttr…tyleable.RatingBar, 0, 0)");
            this.starCount = a.getInt(R.styleable.RatingBar_numStart, 10);
            a.recycle();
        }


    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);

    }

    public RatingBar(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public final void setStarChecked(CheckedTextView ctv, Boolean isChecked) {
        // Null toggles the star: Intrinsics.areEqual of a boolean and null is false, so the toggle
        // path runs. An explicit value equal to the current state changes nothing.
        if (Intrinsics.areEqual(ctv.isChecked(), isChecked)) {
        } else {
            boolean checked = isChecked != null ? isChecked : ctv.isChecked() ^ true;
            ctv.setChecked(checked);
            if (ctv.isChecked()) {
                // The background always follows the checked state.
                ctv.setBackground(this.checkedStar);
            } else {
                ctv.setBackground(this.uncheckedStar);
            }
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        int actionMasked = event.getActionMasked();
        switch(actionMasked) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_CANCEL:
                // Raw screen coordinates; updateSelection moves them into the frame of the global
                // visible rects compared against them.
                this.updateSelection(event.getRawX(), event.getRawY());
                break;
            case MotionEvent.ACTION_UP:
                this.updateSelection(event.getRawX(), event.getRawY());
                break;
            case MotionEvent.ACTION_MOVE:
                this.updateSelection(event.getRawX(), event.getRawY());
        }

        // Returning true claims the whole gesture for the bar, including actions that are not
        // handled.
        return true;
    }

    public static final void requestBuildStars$lambda$0(RatingBar ratingBar, LinearLayout.LayoutParams tvLayoutParams) {
        // Removing old views and clearing the list first means each posted rebuild replaces the
        // stars instead of adding more.
        ratingBar.removeAllViews();
        ratingBar.starViews.clear();
        for (int index = 1; index <= ratingBar.starCount; index++) {
            CheckedTextView ctv = new CheckedTextView(ratingBar.getContext());
            ctv.setBackground(ratingBar.uncheckedStar);
            ctv.setCheckMarkDrawable((Drawable) null);
            ctv.setLayoutParams(tvLayoutParams);
            ctv.setGravity(Gravity.CENTER);
            ctv.setTextAlignment(TEXT_ALIGNMENT_GRAVITY);
            // Labels run from 0 to starCount - 1.
            ctv.setText(String.valueOf(index - 1));
            ctv.setTextColor(Color.WHITE);

            // Text is 40% of the bar height, passed through SizeConversions.pxToSp and then applied as sp.
            int size = (int) (ratingBar.getMeasuredHeight() * 0.40F);
            Context context = ratingBar.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ctv.setTextSize(TypedValue.COMPLEX_UNIT_SP, SizeConversions.pxToSp(context, size));
            // Top padding is 15% of the space the text leaves, in pixels: height 50 and text 20px
            // give 4.
            ctv.setPadding(0, (int)((ratingBar.getMeasuredHeight() - ctv.getTextSize()) * 0.15), 0, 0);
            ctv.setIncludeFontPadding(false);

            ratingBar.starViews.add(ctv);
            ratingBar.addView(ctv);
            if(index==ratingBar.starCount)
                return;
        }
    }

    public final void requestBuildStars() {

        // Params are taken from the height measured now; post runs the rebuild later on the UI
        // thread, outside onMeasure.
        final LinearLayout.LayoutParams tvLayoutParams = new LinearLayout.LayoutParams(this.getMeasuredHeight(), this.getMeasuredHeight());
        this.post(() -> requestBuildStars$lambda$0(this, tvLayoutParams));
    }

    public final void updateSelection(float x, float y) {
        Rect viewRect = new Rect();
        Point origin = new Point();
        this.getGlobalVisibleRect(viewRect, origin);
        // The rects are relative to the window, which need not start at the screen origin (a
        // dialog, a split-screen pane): the screen point is moved by the bar's own offset.
        int[] onScreen = new int[2];
        this.getLocationOnScreen(onScreen);
        int px = (int)x - onScreen[0] + origin.x;
        int py = (int)y - onScreen[1] + origin.y;
        // A point outside the bar changes nothing.
        if (viewRect.contains(px, py)) {
            Iterator iterator = this.starViews.iterator();
            int clickedIndex = 0;

            while(iterator.hasNext()) {
                Object item = iterator.next();
                int index = clickedIndex + 1;
                if (clickedIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                CheckedTextView ctv = (CheckedTextView) item;
                ((View)ctv).getGlobalVisibleRect(viewRect);
                // With 10 stars, touching the fourth leaves 0 to 3 checked and 4 to 9 unchecked,
                // and getRate returns 4.
                if (viewRect.contains(px, py)) {
                    // The hit star is toggled first, then the loop below checks stars 0 through
                    // clickedIndex, so it ends checked either way.
                    setStarChecked$default(this, ctv, (Boolean)null, 2, (Object)null);
                    if (0 <= clickedIndex) {
                        int i = 0;

                        while(true) {
                            Object star = this.starViews.get(i);
                            Intrinsics.checkNotNullExpressionValue(star, "tvList[i]");
                            setStarChecked((CheckedTextView)star, true);
                            if (i == clickedIndex) {
                                break;
                            }

                            ++i;
                        }
                    }
                }
                else {
                    // Stars after the hit are unchecked; stars before it are unchecked here too
                    // but checked again once the hit is found. A point inside the bar but on no
                    // star unchecks all.
                    this.setStarChecked(ctv, false);
                }

                clickedIndex = index;
            }

        }

    }

    /**
     * Counts checked stars, 0 for an empty list; after a touch on a star it equals the hit index
     * plus one.
     */
    public final int getRate() {
        int rate = 0;
        Iterable stars = this.starViews;
        if (!(stars instanceof Collection) || !((Collection)stars).isEmpty()) {
            Iterator iterator = stars.iterator();

            while(iterator.hasNext()) {
                CheckedTextView star = (CheckedTextView)iterator.next();
                if (star.isChecked()) {
                    ++rate;
                    if (rate < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }
        }

        return rate;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs only before the first layout, when width or height is still 0; later passes keep
        // super's result.
        if (this.getWidth() == 0 || this.getHeight() == 0) {
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            int defSize = SizeConversions.dpToPxRounded(context, 36);
            int wmode = MeasureSpec.getMode(widthMeasureSpec);
            int wsize = MeasureSpec.getSize(widthMeasureSpec);
            // AT_MOST caps the width at 100px, EXACTLY keeps it, and an unspecified width becomes
            // 100px; an AT_MOST limit of 80 gives 80 and, with 10 stars, a height of 8 unless 36dp
            // is smaller.
            switch (wmode) {
                case MeasureSpec.AT_MOST:
                    wsize = Math.min(100, wsize);
                    break;
                case MeasureSpec.EXACTLY:
                    break;
                default:
                    wsize = 100;
                    break;
            }

            // Height is width per star, capped at the 36 converted by SizeConversions.dpToPxRounded. For example, a width
            // of 100 with 10 stars gives 10.
            this.setMeasuredDimension(wsize, Math.min(wsize / this.starCount, defSize));
            // Rebuilds the stars every time this branch runs.
            this.requestBuildStars();
        }
    }

    /**
     * Bit 2 of mask replaces isChecked with null, so the star toggles.
     */
    public static void setStarChecked$default(RatingBar bar, CheckedTextView ctv, Boolean isChecked, int mask, Object marker) {
        bar.setStarChecked(ctv, (mask & 2) != 0 ? null : isChecked);
    }
}
