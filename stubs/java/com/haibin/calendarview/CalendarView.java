// A stand-in for com.haibin:calendarview (CalendarView), which no registry serves.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A month calendar: a week bar above pages of months within a range. Today is picked at the start
 * (the first day of the range when a new range leaves the picked day out); in single_mode (the
 * select_mode attribute) no day is picked (a year of 0) until one is tapped. A tap on a day of the
 * range picks it and reports it to the select listener; days the intercept listener blocks and days
 * out of range cannot be picked. A month change listener hears the month on show once it is set,
 * and each month paged to.
 *
 * The classes of the month page and the week bar may be named in the layout with the attributes
 * month_view and week_bar_view (res-auto namespace); otherwise plain ones are used.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        /** @return true to block the day */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        /** @param month 1-based */
        void onMonthChange(int year, int month);
    }

    private static final String NS = "http://schemas.android.com/apk/res-auto";

    private final WeekBar mWeekBar;
    private final MonthViewPager mMonthPager;
    private final Class<?> mMonthViewClass;
    /**
     * The week always starts on Sunday here; the library reads the first weekday from the
     * week_start_with attribute and can change it at run time, which this stub cannot.
     */
    private final int mWeekStart = 1;
    private Calendar mMin;
    private Calendar mMax;
    private Calendar mSelected;
    private Calendar mRangeEnd;
    private OnCalendarSelectListener mSelectListener;
    private OnCalendarInterceptListener mInterceptListener;
    private OnMonthChangeListener mMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mMonthViewClass = load(attrs == null ? null : attrs.getAttributeValue(NS, "month_view"));
        mWeekBar = newWeekBar(load(attrs == null ? null : attrs.getAttributeValue(NS, "week_bar_view")));
        addView(mWeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mWeekBar.onWeekStartChange(mWeekStart);

        Calendar today = today();
        // The default range here is this month and the eleven after it; the library takes its
        // default range from the min_year and max_year attributes, which this stub does not read.
        mMin = Calendar.of(today.getYear(), today.getMonth(), 1);
        int[] last = addMonths(today.getYear(), today.getMonth(), 11);
        mMax = Calendar.of(last[0], last[1], daysInMonth(last[0], last[1]));

        mMonthPager = new MonthViewPager(context, this);
        addView(mMonthPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMonthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mMonthChangeListener != null) {
                    int[] ym = monthAt(position);
                    mMonthChangeListener.onMonthChange(ym[0], ym[1]);
                }
            }
        });
        mSelected = attrs != null && attrs.getAttributeIntValue(NS, "select_mode", 0) == 1 ? new Calendar() : today;
        mMonthPager.setCurrentItem(indexOf(today), false);
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    public Calendar getMinRangeCalendar() {
        return mMin;
    }

    public Calendar getMaxRangeCalendar() {
        return mMax;
    }

    public MonthViewPager getMonthViewPager() {
        return mMonthPager;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
        mMonthPager.refresh();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
        post(() -> {
            if (mMonthChangeListener != null) {
                int[] ym = monthAt(mMonthPager.getCurrentItem());
                mMonthChangeListener.onMonthChange(ym[0], ym[1]);
            }
        });
    }

    /** Limits the pages and the days that can be picked to the given range (months 1-based). */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMin = withFlags(Calendar.of(minYear, minYearMonth, minYearDay));
        mMax = withFlags(Calendar.of(maxYear, maxYearMonth, maxYearDay));
        if (mMax.compareTo(mMin) < 0) {
            mMax = mMin;
        }
        if (mSelected.getYear() != 0 && !isInRange(mSelected)) {
            mSelected = mMin;
            mRangeEnd = null;
        }
        mMonthPager.getAdapter().notifyDataSetChanged();
        mMonthPager.setCurrentItem(indexOf(mSelected), false);
    }

    public void scrollToPre(boolean smoothScroll) {
        int item = mMonthPager.getCurrentItem();
        if (item > 0) {
            mMonthPager.setCurrentItem(item - 1, smoothScroll);
        }
    }

    public void scrollToNext(boolean smoothScroll) {
        int item = mMonthPager.getCurrentItem();
        if (item < monthCount() - 1) {
            mMonthPager.setCurrentItem(item + 1, smoothScroll);
        }
    }

    /** Picks the given day (month 1-based) and shows its month. Days out of range are ignored. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = withFlags(Calendar.of(year, month, day));
        if (!isInRange(calendar)) {
            return;
        }
        mSelected = calendar;
        mRangeEnd = null;
        mWeekBar.onDateSelected(calendar, mWeekStart, false);
        mMonthPager.setCurrentItem(indexOf(calendar), false);
        mMonthPager.refresh();
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(calendar, false);
        }
    }

    /** Redraws the month pages. */
    public void update() {
        mMonthPager.refresh();
    }

    int getWeekStart() {
        return mWeekStart;
    }

    boolean isIntercepted(Calendar calendar) {
        return mInterceptListener != null && mInterceptListener.onCalendarIntercept(calendar);
    }

    boolean isInSelectedRange(Calendar calendar) {
        if (mSelected.getYear() == 0) return false;
        if (mRangeEnd == null) return calendar.equals(mSelected);
        return calendar.compareTo(mSelected) >= 0 && calendar.compareTo(mRangeEnd) <= 0;
    }

    void onItemClick(Calendar tapped) {
        Calendar calendar = withFlags(Calendar.of(tapped.getYear(), tapped.getMonth(), tapped.getDay()));
        if (!isInRange(calendar)) {
            if (mSelectListener != null) mSelectListener.onCalendarOutOfRange(calendar);
            return;
        }
        if (isIntercepted(calendar)) {
            if (mInterceptListener != null) mInterceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        // Range picking is switched on here only by a month view class that extends
        // RangeMonthView; the library also needs select_mode set to range_mode.
        boolean rangeMode = mMonthViewClass != null && RangeMonthView.class.isAssignableFrom(mMonthViewClass);
        if (rangeMode && mSelected.getYear() != 0 && mRangeEnd == null && calendar.compareTo(mSelected) > 0) {
            mRangeEnd = calendar;
        } else {
            mSelected = calendar;
            mRangeEnd = null;
        }
        mWeekBar.onDateSelected(calendar, mWeekStart, true);
        mMonthPager.refresh();
        // Range picks go to onCalendarSelect here; the library reports them to a separate range
        // select listener instead.
        if (mSelectListener != null) mSelectListener.onCalendarSelect(calendar, true);
    }

    BaseMonthView newMonthView() {
        if (mMonthViewClass != null) {
            try {
                return (BaseMonthView) mMonthViewClass.getConstructor(Context.class).newInstance(getContext());
            } catch (Exception ignored) {
                // falls back to the plain page
            }
        }
        return new DefaultMonthView(getContext());
    }

    int monthCount() {
        return indexOf(mMax) + 1;
    }

    /** {year, month} of the page at position. */
    int[] monthAt(int position) {
        return addMonths(mMin.getYear(), mMin.getMonth(), position);
    }

    private int indexOf(Calendar calendar) {
        int index = (calendar.getYear() - mMin.getYear()) * 12 + calendar.getMonth() - mMin.getMonth();
        return Math.max(0, Math.min(index, (mMax.getYear() - mMin.getYear()) * 12 + mMax.getMonth() - mMin.getMonth()));
    }

    private boolean isInRange(Calendar calendar) {
        return calendar.compareTo(mMin) >= 0 && calendar.compareTo(mMax) <= 0;
    }

    private WeekBar newWeekBar(Class<?> cls) {
        if (cls != null) {
            try {
                return (WeekBar) cls.getConstructor(Context.class).newInstance(getContext());
            } catch (Exception ignored) {
                // falls back to the plain bar
            }
        }
        return new DefaultWeekBar(getContext());
    }

    private static Class<?> load(String name) {
        if (name == null || name.isEmpty()) return null;
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return withFlags(Calendar.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH)));
    }

    private static Calendar withFlags(Calendar calendar) {
        java.util.Calendar now = java.util.Calendar.getInstance();
        calendar.setCurrentMonth(true);
        calendar.setCurrentDay(calendar.getYear() == now.get(java.util.Calendar.YEAR)
                && calendar.getMonth() == now.get(java.util.Calendar.MONTH) + 1
                && calendar.getDay() == now.get(java.util.Calendar.DAY_OF_MONTH));
        return calendar;
    }

    /** 0 Sunday .. 6 Saturday. */
    static int dayOfWeek(Calendar calendar) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    static Calendar addDays(Calendar calendar, int days) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        c.add(java.util.Calendar.DAY_OF_MONTH, days);
        return Calendar.of(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static int[] addMonths(int year, int month, int months) {
        int total = year * 12 + (month - 1) + months;
        return new int[]{total / 12, total % 12 + 1};
    }

    private static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** The 42 cells of a month page: trailing days of the month before, the month, leading days after. */
    static List<Calendar> monthItems(int year, int month, int weekStart) {
        List<Calendar> items = new ArrayList<>(42);
        Calendar first = Calendar.of(year, month, 1);
        int week = dayOfWeek(first);
        int offset = weekStart == 2 ? (week + 6) % 7 : weekStart == 7 ? (week + 1) % 7 : week;
        Calendar start = addDays(first, -offset);
        for (int i = 0; i < 42; i++) {
            Calendar day = withFlags(addDays(start, i));
            day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
            items.add(day);
        }
        return items;
    }
}
