// A stand-in for com.haibin:calendarview (CalendarView), which no registry serves.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Month page for single selection. Subclasses draw the picked day, a marked day and every day's
 * text.
 */
public abstract class MonthView extends BaseMonthView {

    public MonthView(Context context) {
        super(context);
    }

    /** @return true to draw the scheme over the selection as well */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    final void drawItem(Canvas canvas, Calendar calendar, int x, int y) {
        boolean isSelected = calendar.isCurrentMonth() && calendar.equals(mCalendarView.getSelectedCalendar());
        if (isSelected) {
            onDrawSelected(canvas, calendar, x, y, false);
        }
        onDrawText(canvas, calendar, x, y, false, isSelected);
    }
}
