/*
 * Draws each day cell of a month for single selection. The chosen day gets a filled circle and
 * days with a scheme get an outline circle, both using the radius set in onPreviewHook. Days of
 * the shown month for which onCalendarIntercept returns true are painted like days outside the
 * month. A view lookup cache keyed by id sits beside the drawing code.
 */
package com.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.Keep;

import com.rallemex.lolaflora.R;
import com.haibin.calendarview.MonthView;

import java.util.LinkedHashMap;
import java.util.Map;

import com.haibin.calendarview.Calendar;
import unnamed.DensityUtils;
import androidx.core.content.res.ResourcesCompat;

/**
 * description ：Single-mode view of the current month： 当月单选视图
 */

@Keep
public final class CalendarSingleMonthView extends MonthView {

    private int mRadius;

    public Map<Integer,View> _$_findViewCache;

    public CalendarSingleMonthView(Context context) {
        super(context);
        _$_findViewCache = new LinkedHashMap<>();
        mSelectTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
        mSchemeTextPaint.setFakeBoldText(false);
        mCurMonthTextPaint.setFakeBoldText(false);
        if (context != null) {
            mSelectTextPaint.setTypeface(ResourcesCompat.getFont(context,R.font.open_sans_regular));
            mOtherMonthTextPaint.setTypeface(ResourcesCompat.getFont(context,R.font.open_sans_regular));
            mSchemeTextPaint.setTypeface(ResourcesCompat.getFont(context,R.font.open_sans_regular));
            mCurMonthTextPaint.setTypeface(ResourcesCompat.getFont(context,R.font.open_sans_regular));
        }
        mCurDayTextPaint.setStrokeWidth(0);
    }

    @Override
    public void onPreviewHook() {
        // 18 dp, so the circles here are larger than the 15 dp circles of the range view.
        mRadius = DensityUtils.dpToPx(getContext(), 18);
        mSchemePaint.setStyle(Paint.Style.STROKE);//设置空心
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Draws a filled circle centered in the cell.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        float top = y + mTextBaseLine;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, mSelectTextPaint);
        } else {
            // Today uses the current-month paint rather than a separate paint. An intercepted day
            // of this month takes the other-month paint, so it looks like a day outside the month.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, calendar.isCurrentDay() ? mCurMonthTextPaint : calendar.isCurrentMonth() ? (onCalendarIntercept(calendar) ? mOtherMonthTextPaint : mCurMonthTextPaint) : mOtherMonthTextPaint);
        }
    }

    /**
     * No setup is needed for each cell.
     */
    @Override
    public void onLoopStart(int x, int y) {
    }

    /**
     * Empties the cache so later lookups search the view hierarchy again.
     */
    public void _$_clearFindViewByIdCache() {
        Map<Integer,View> map = this._$_findViewCache;
        map.clear();
    }

    /**
     * Only views that are found get cached; an id with no view is searched again on every call and
     * returns null.
     */
    public View _$_findCachedViewById(int i) {
        Map<Integer,View> map = this._$_findViewCache;
        View cachedView = map.get(Integer.valueOf(i));
        if (cachedView == null){
            View findViewById = findViewById(i);
            if (findViewById == null){
                return null;
            }
            map.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return cachedView;
    }
}
