/*
 * Shows the short weekday names above the calendar columns and relabels them when the first day of
 * the week changes. It also marks the column of the selected date. Each child of the inflated
 * layout must be a TextView, one per column.
 */
package com.base.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.rallemex.lolaflora.R;
import com.haibin.calendarview.WeekBar;

import com.haibin.calendarview.Calendar;
import java.time.DayOfWeek;
import java.time.format.TextStyle;

@Keep
public class CalendarWeekBar extends WeekBar {

    /**
     * Starts at 0, so the first selection clears column 0 before marking its own column.
     */
    private int mPreSelectedIndex;

    public CalendarWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.calendar_week_bar, this, true);
    }

    @Override
    public void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            tv.setText(getWeekString(i, weekStart));
        }
    }

    @Override
    public void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        // The previous column is cleared before the new one is marked, which leaves exactly one
        // column selected.
        getChildAt(mPreSelectedIndex).setSelected(false);
        int index = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(index).setSelected(true);
        mPreSelectedIndex = index;
    }

    private String getWeekString(int index, int weekStart) {
        // Maps a column index to a DayOfWeek value. With weekStart 1, column 0 gives 7 and
        // columns 1..6 give 1..6. With 2, columns 0..6 give 1..7. Otherwise column 0 gives 6,
        // column 1 gives 7 and columns 2..6 give 1..5.
        switch (weekStart) {
            case 1:
                // In java.time, 1 is Monday and 7 is Sunday. So weekStart 1 puts Sunday first, 2
                // puts Monday first, and any other value puts Saturday first.
                DayOfWeek javaDayOfWeek = DayOfWeek.of(index == 0 ? 7 : index);
                // The names use the short form in the locale of the current configuration.
                return javaDayOfWeek.getDisplayName(TextStyle.SHORT, getContext().getResources().getConfiguration().locale);
            case 2:
                javaDayOfWeek = DayOfWeek.of(index + 1);
                return javaDayOfWeek.getDisplayName(TextStyle.SHORT, getContext().getResources().getConfiguration().locale);
            default:
                javaDayOfWeek = DayOfWeek.of(index == 0 ? 6 : index == 1 ? 7 : index - 1);
                return javaDayOfWeek.getDisplayName(TextStyle.SHORT, getContext().getResources().getConfiguration().locale);
        }
    }
}
