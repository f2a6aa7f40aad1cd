// A stand-in for com.haibin:calendarview (CalendarView), which no registry serves.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The row above the month grid. Subclasses add their own child views (one per weekday) and are
 * told the first day of the week and the picked day.
 */
public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /**
     * @param weekStart 1 Sunday, 2 Monday, 7 Saturday
     */
    protected void onWeekStartChange(int weekStart) {
    }

    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    /** Column of the calendar's weekday, counted from weekStart. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        int week = CalendarView.dayOfWeek(calendar);
        if (weekStart == 2) {
            return week == 0 ? 6 : week - 1;
        }
        if (weekStart == 7) {
            return week == 6 ? 0 : week + 1;
        }
        return week;
    }
}
