/*
 * Draws each day cell of a month for range selection. Selected days form a band with rounded ends,
 * days with a scheme get an outline circle, and the day number is painted with a paint chosen by
 * selection, scheme and month. Every shape uses the radius set in onPreviewHook, so drawing relies
 * on that hook having run.
 */
package com.base.widget;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.Keep;

import com.rallemex.lolaflora.R;
import com.haibin.calendarview.RangeMonthView;

import com.haibin.calendarview.Calendar;
import unnamed.DensityUtils;
import androidx.core.content.res.ResourcesCompat;

/**
 * description ：Range view of the current month： 当月区间视图
 */

@Keep
public final class CalendarRangeMonthView extends RangeMonthView {

    private int mRadius;

    public CalendarRangeMonthView(Context context) {
        super(context);
        // Blur mask filters are not drawn under hardware acceleration, so this view renders in
        // software.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        // A SOLID blur keeps the shape filled and adds a soft 4 px edge outside it.
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(4, BlurMaskFilter.Blur.SOLID));
        mSelectTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
        mSchemeTextPaint.setFakeBoldText(false);

        if (context != null) {
            mSelectTextPaint.setTypeface(ResourcesCompat.getFont(context,R.font.open_sans_regular));
            mOtherMonthTextPaint.setTypeface(ResourcesCompat.getFont(context,R.font.open_sans_regular));
            mSchemeTextPaint.setTypeface(ResourcesCompat.getFont(context,R.font.open_sans_regular));
            mCurMonthTextPaint.setTypeface(ResourcesCompat.getFont(context,R.font.open_sans_regular));
        }
    }

    @Override
    public void onPreviewHook() {
        // 15 dp; on a screen with density 2 this gives 30 px.
        mRadius = DensityUtils.dpToPx(getContext(), 15);
        mSchemePaint.setStyle(Paint.Style.STROKE);//设置空心
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isStartRecord, boolean isEndRecord) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        // A true isStartRecord extends the band to the cell's left edge, and a true isEndRecord
        // extends it to the right edge. For a 100 px cell at x 0, centered at 50: with only the
        // end flag, a rect from 50 to 100 plus a circle is drawn; with both flags, a rect from 0
        // to 100 and no circle; with only the start flag, a rect from 0 to 50 plus a circle; with
        // neither flag, the circle alone.
        if (!isStartRecord) {
            if (isEndRecord) {
                canvas.drawRect(cx, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            }
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        } else if (isEndRecord) {
            canvas.drawRect(x, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
        } else {
            canvas.drawRect(x, cy - mRadius, cx, cy + mRadius, mSelectedPaint);
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        }
        return false;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendarDate, int x, int y,boolean isSelected) {
        // Only the outline is drawn, since onPreviewHook set the scheme paint to STROKE.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,boolean isSelected) {
        int cx = x + mItemWidth / 2;
        float top = y + mTextBaseLine;
        //判断是否在范围内
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()) , cx, top, mSelectTextPaint);
        } else if (hasScheme) {
            // Days with a scheme use the current-day paint for today, the scheme paint inside the
            // shown month, and the other-month paint outside it.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ?  mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint: mOtherMonthTextPaint);
        }
    }

    /**
     * No setup is needed for each cell.
     */
    @Override
    public void onLoopStart(int x, int y) {
    }
}
