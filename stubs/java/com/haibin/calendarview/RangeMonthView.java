// A stand-in for com.haibin:calendarview (CalendarView), which no registry serves.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Month page for picking a range: the first tap picks its start, the next a later end. Subclasses
 * are told whether the days before and after a picked day are picked too.
 */
public abstract class RangeMonthView extends BaseMonthView {

    public RangeMonthView(Context context) {
        super(context);
    }

    /** @return true to draw the scheme over the selection as well */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    final void drawItem(Canvas canvas, Calendar calendar, int x, int y) {
        boolean isSelected = calendar.isCurrentMonth() && mCalendarView.isInSelectedRange(calendar);
        if (isSelected) {
            boolean pre = mCalendarView.isInSelectedRange(CalendarView.addDays(calendar, -1));
            boolean next = mCalendarView.isInSelectedRange(CalendarView.addDays(calendar, 1));
            onDrawSelected(canvas, calendar, x, y, false, pre, next);
        }
        onDrawText(canvas, calendar, x, y, false, isSelected);
    }
}
