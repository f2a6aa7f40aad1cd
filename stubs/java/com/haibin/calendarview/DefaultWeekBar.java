// A stand-in for com.haibin:calendarview (CalendarView), which no registry serves.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import java.text.DateFormatSymbols;

/** Week bar used when no other class is configured: seven short weekday names. */
final class DefaultWeekBar extends WeekBar {

    DefaultWeekBar(Context context) {
        super(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < 7; i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.parseColor("#616161"));
            tv.setPadding(0, pad, 0, pad);
            addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    @Override
    protected void onWeekStartChange(int weekStart) {
        String[] names = new DateFormatSymbols(getResources().getConfiguration().locale).getShortWeekdays();
        // names is indexed 1 (Sunday) .. 7 (Saturday)
        int first = weekStart == 2 ? 2 : weekStart == 7 ? 7 : 1;
        for (int i = 0; i < getChildCount(); i++) {
            int dow = (first - 1 + i) % 7 + 1;
            ((TextView) getChildAt(i)).setText(names[dow]);
        }
    }
}
