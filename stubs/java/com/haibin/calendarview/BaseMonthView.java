// A stand-in for com.haibin:calendarview (CalendarView), which no registry serves.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * One page of the calendar: a grid of seven columns and six rows. Subclasses draw each cell with
 * the paints and sizes kept here; a tap on a day of the page's month is passed to the calendar.
 */
public abstract class BaseMonthView extends View {

    protected final Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    CalendarView mCalendarView;
    List<Calendar> mItems;
    int mYear;
    int mMonth;
    private int mLastWidth = -1;

    public BaseMonthView(Context context) {
        super(context);
        float sp = context.getResources().getDisplayMetrics().scaledDensity;
        Paint[] texts = {mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSelectTextPaint, mSchemeTextPaint};
        for (Paint p : texts) {
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(14 * sp);
            p.setFakeBoldText(true);
        }
        // Cell colors and the 14sp bold text size are fixed in this stub, whereas the library
        // takes them from the CalendarView's attributes.
        mCurMonthTextPaint.setColor(Color.parseColor("#212121"));
        mOtherMonthTextPaint.setColor(Color.parseColor("#BDBDBD"));
        mCurDayTextPaint.setColor(Color.parseColor("#1565C0"));
        mSelectTextPaint.setColor(Color.WHITE);
        mSchemeTextPaint.setColor(Color.parseColor("#212121"));
        mSchemePaint.setColor(Color.parseColor("#FB8C00"));
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(Color.parseColor("#1565C0"));
        mSelectedPaint.setStyle(Paint.Style.FILL);
        // Row height is a fixed 48dp in this stub rather than a value taken from the
        // CalendarView's attributes as in the library.
        mItemHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    /** Called before a page is drawn with new cell sizes. */
    protected void onPreviewHook() {
    }

    /** Called before each cell is drawn, with the cell's top-left corner. */
    protected void onLoopStart(int x, int y) {
    }

    /** True when the calendar's intercept listener blocks this day. */
    protected final boolean onCalendarIntercept(Calendar calendar) {
        return mCalendarView != null && mCalendarView.isIntercepted(calendar);
    }

    abstract void drawItem(Canvas canvas, Calendar calendar, int x, int y);

    void setup(CalendarView calendarView, int year, int month) {
        mCalendarView = calendarView;
        mYear = year;
        mMonth = month;
        mItems = CalendarView.monthItems(year, month, calendarView.getWeekStart());
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, mItemHeight * 6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems == null) return;
        mItemWidth = getWidth() / 7;
        if (mLastWidth != mItemWidth) {
            mLastWidth = mItemWidth;
            Paint.FontMetrics m = mCurMonthTextPaint.getFontMetrics();
            mTextBaseLine = mItemHeight / 2f - (m.ascent + m.descent) / 2f;
            onPreviewHook();
        }
        for (int i = 0; i < mItems.size(); i++) {
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            onLoopStart(x, y);
            drawItem(canvas, mItems.get(i), x, y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int itemWidth = getWidth() / 7;
        if (mItems == null || itemWidth == 0) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int col = (int) (event.getX() / itemWidth);
            int row = (int) (event.getY() / mItemHeight);
            int index = row * 7 + Math.min(col, 6);
            if (index >= 0 && index < mItems.size()) {
                Calendar calendar = mItems.get(index);
                if (calendar.isCurrentMonth()) {
                    mCalendarView.onItemClick(calendar);
                }
            }
        }
        return true;
    }
}
