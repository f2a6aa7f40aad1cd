/*
 * Shows the time left until a banner's end timestamp as day, hour, minute and second boxes, and
 * hides itself when the time runs out. Colours, corner radius, fonts and unit labels come from XML
 * attributes in the constructor. bind stores the banner and the finish callback. A timer starts
 * only while the view is attached, either at once in bind or later in onAttachedToWindow, and it
 * is cancelled on detach. Each one-second tick works out the time left from the end timestamp and
 * the current clock, not from the timer's own count.
 */
package com.base.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.HomeAdapterModel;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import com.rallemex.corev2.util.CustomTypefaceSpan;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.Unit;
import unnamed.ViewIds2;

public final class CountDownView extends androidx.appcompat.widget.LinearLayoutCompat {

    /**
     * At most one running timer is kept here. Each start path cancels the old one first.
     */
    public CountDownTimer timer;
    public HomeAdapterModel.Banner banner;
    public Function0<Unit> onFinish;
    public int cornerRadius;
    public int numberColor = Color.WHITE;
    /**
     * Used for the separator text and for the rounded backgrounds behind the number boxes.
     */
    public int spaceColor = Color.RED;
    public String dayLabel;
    public String hourLabel;
    public String minuteLabel;
    public String secondLabel;
    /**
     * Used for the separators and, through buildLabel, for the number part of each box.
     * unitTypeface becomes the base font of the boxes.
     */
    public Typeface spaceTypeface;
    public Typeface unitTypeface;

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.count_down_view, this, true);

        // Styles are applied only when attributes exist. Without them the inflated layout keeps
        // its own look.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CountDownView, 0, 0);
            cornerRadius = a.getDimensionPixelSize(R.styleable.CountDownView_countDownCornerRadius, 0);
            numberColor = a.getColor(R.styleable.CountDownView_countDownNumberColor, Color.WHITE);
            spaceColor = a.getColor(R.styleable.CountDownView_countDownSpaceColor, Color.RED);
            dayLabel = a.getString(R.styleable.CountDownView_countDownDayLabel);
            hourLabel = a.getString(R.styleable.CountDownView_countDownHourLabel);
            minuteLabel = a.getString(R.styleable.CountDownView_countDownMinuteLabel);
            secondLabel = a.getString(R.styleable.CountDownView_countDownSecondLabel);

            // Android O and later can read the attribute as a font resource. Older versions read
            // it as a family name: bold for separators, normal for units.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Typeface typeface = a.getFont(R.styleable.CountDownView_countDownSpaceFont);
                if (typeface != null) spaceTypeface = typeface;

                typeface = a.getFont(R.styleable.CountDownView_countDownUnitFont);
                if (typeface != null) unitTypeface = typeface;
            } else {
                String tf = a.getString(R.styleable.CountDownView_countDownSpaceFont);
                if (tf != null) spaceTypeface = Typeface.create(tf, Typeface.BOLD);

                tf = a.getString(R.styleable.CountDownView_countDownUnitFont);
                if (tf != null) unitTypeface = Typeface.create(tf, Typeface.NORMAL);
            }

            a.recycle();
            applyStyles();
        }

        // In the layout editor no banner is bound, so fixed labels and the value 12 in each box
        // give a preview.
        if (isInEditMode()) {
            dayLabel = "G\u00fcn";
            hourLabel = "Saat";
            minuteLabel = "Dakika";
            secondLabel = "Saniye";

            setTimeLabels(12, 12, 12, 12);
        }
    }

    /**
     * Cancelling first means rebinding or reattaching never leaves two timers running. A banner
     * with no end timestamp is treated as already finished.
     */
    private void setBanner(HomeAdapterModel.Banner banner) {
        cancelTimer();
        if (banner.getCountDownMillisecond() != null) {
            startTimer();
        } else {
            onCountdownFinished();
        }
    }

    public final void applyStyles() {
        ((TextView) findViewById(ViewIds2.count_down_space1)).setTextColor(spaceColor);
        ((TextView) findViewById(ViewIds2.count_down_space2)).setTextColor(spaceColor);
        ((TextView) findViewById(ViewIds2.count_down_space3)).setTextColor(spaceColor);

        ((TextView) findViewById(ViewIds2.count_down_space1)).setTypeface(spaceTypeface);
        ((TextView) findViewById(ViewIds2.count_down_space2)).setTypeface(spaceTypeface);
        ((TextView) findViewById(ViewIds2.count_down_space3)).setTypeface(spaceTypeface);

        ((TextView) findViewById(ViewIds2.count_down_day)).setTextColor(numberColor);
        ((TextView) findViewById(ViewIds2.count_down_hour)).setTextColor(numberColor);
        ((TextView) findViewById(ViewIds2.count_down_min)).setTextColor(numberColor);
        ((TextView) findViewById(ViewIds2.count_down_sec)).setTextColor(numberColor);

        ((TextView) findViewById(ViewIds2.count_down_day)).setTypeface(unitTypeface);
        ((TextView) findViewById(ViewIds2.count_down_hour)).setTypeface(unitTypeface);
        ((TextView) findViewById(ViewIds2.count_down_min)).setTypeface(unitTypeface);
        ((TextView) findViewById(ViewIds2.count_down_sec)).setTypeface(unitTypeface);

        ((TextView) findViewById(ViewIds2.count_down_day)).setBackground(createBackground(cornerRadius, spaceColor));
        ((TextView) findViewById(ViewIds2.count_down_hour)).setBackground(createBackground(cornerRadius, spaceColor));
        ((TextView) findViewById(ViewIds2.count_down_min)).setBackground(createBackground(cornerRadius, spaceColor));
        ((TextView) findViewById(ViewIds2.count_down_sec)).setBackground(createBackground(cornerRadius, spaceColor));
    }

    /**
     * Clears the bound data too, so a later attach does not restart the timer.
     */
    public final void reset() {
        cancelTimer();
        onFinish = null;
        banner = null;
    }

    public final void cancelTimer() {
        CountDownTimer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        this.timer = null;
    }

    public final GradientDrawable createBackground(int radius, int color) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(radius);
        background.setColor(color);
        return background;
    }

    /**
     * Reached from the ticker's onFinish and from setBanner. It stops the timer, hides the view
     * and then calls the callback, if one is set.
     */
    public final void onCountdownFinished() {
        cancelTimer();
        setVisibility(View.GONE);
        Function0<Unit> onFinish = this.onFinish;
        if (onFinish != null) {
            onFinish.invoke();
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updateCountDown(long millisUntilFinished) {
        Long endDate = banner.getCountDownMillisecond();
        long remaining = (endDate != null ? endDate : 0L) - new Date(System.currentTimeMillis()).getTime();
        setVisibility(remaining > 0L ? View.VISIBLE : View.GONE);
        if (remaining > 0L) {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            setTimeLabels((int) unit.toDays(remaining),
                    (int) (unit.toHours(remaining) - TimeUnit.DAYS.toHours(unit.toDays(remaining))),
                    (int) (unit.toMinutes(remaining) - TimeUnit.HOURS.toMinutes(unit.toHours(remaining))),
                    (int) (unit.toSeconds(remaining) - (int) TimeUnit.MINUTES.toSeconds(unit.toMinutes(remaining))));
        }
    }

    /**
     * When the view is detached, only the state is stored. onAttachedToWindow starts the timer
     * later.
     */
    public final void bind(HomeAdapterModel.Banner banner, Function0<Unit> onFinish) {
        this.banner = banner;
        this.onFinish = onFinish;
        if (isAttachedToWindow()) {
            setBanner(banner);
        }
    }

    /**
     * The duration is the end timestamp minus now, ticking every 1000 ms. A past end timestamp
     * gives a duration of zero or less, and CountDownTimer then calls onFinish at once, which
     * hides the view.
     */
    public final void startTimer() {
        HomeAdapterModel.Banner banner = this.banner;
        if (banner == null) {
            return;
        }
        Long endDate = banner.getCountDownMillisecond();
        if (endDate != null) {
            timer = new CountDownTicker(endDate - System.currentTimeMillis(), 1000L, this, this);
            timer.start();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        HomeAdapterModel.Banner banner = this.banner;
        if (banner != null) {
            setBanner(banner);
        }
    }

    /**
     * Only the timer stops. The banner and callback stay, so reattaching starts a new timer for
     * the same end timestamp.
     */
    @Override
    public void onDetachedFromWindow() {
        cancelTimer();
        super.onDetachedFromWindow();
    }

    /**
     * This runs when a child view is removed. It clears the banner, the callback and the timer.
     */
    @Override
    public void onViewRemoved(View view) {
        reset();
        super.onViewRemoved(view);
    }

    /**
     * For "05\n" plus a label, spaceIndex is 3. The number and line break at 0–3 get
     * spaceTypeface, and the label after them shrinks to 65%. If there is no line break, indexOf
     * gives -1, so the whole text shrinks and the typeface span is empty.
     */
    public final SpannableString buildLabel(String text) {
        SpannableString ss1 = new SpannableString(text);
        // the number sits before the line break, the unit label after it
        int spaceIndex = StringsKt.indexOf(text,"\n", 0, false) + 1;
        ss1.setSpan(new RelativeSizeSpan(0.65f), spaceIndex, text.length(), 33);
        ss1.setSpan(new CustomTypefaceSpan(spaceTypeface),0, spaceIndex, 33);
        return ss1;
    }

    /**
     * Days are written without padding. Hours, minutes and seconds are padded to two digits, so 5
     * becomes "05".
     */
    public final void setTimeLabels(int days, int hours, int minutes, int seconds) {
        ((TextView) findViewById(ViewIds2.count_down_day)).setText(buildLabel(days + "\n" + dayLabel));
        ((TextView) findViewById(ViewIds2.count_down_hour)).setText(buildLabel(String.format("%02d", hours) + "\n" + hourLabel));
        ((TextView) findViewById(ViewIds2.count_down_min)).setText(buildLabel(String.format("%02d", minutes) + "\n" + minuteLabel));
        ((TextView) findViewById(ViewIds2.count_down_sec)).setText(buildLabel(String.format("%02d", seconds) + "\n" + secondLabel));
    }
}
