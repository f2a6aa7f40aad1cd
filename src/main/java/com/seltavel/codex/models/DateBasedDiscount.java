/*
 * Holds a time-limited discount and derives a countdown from it. The end date string is parsed to
 * epoch milliseconds, the remaining time is the gap to the current clock, and the progress
 * percentage compares the time since the start (end minus total duration) with that duration.
 * isCountingDown and isExpired combine the availability and progress-bar flags with whether more
 * than one second remains. Each derived value reads System.currentTimeMillis afresh, so results
 * change between calls. Equality, hashing and toString cover all six fields.
 */
package com.seltavel.codex.models;

import com.seltavel.codex.models.order.PriceViewModel;

import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Date based discount data model class
 *
 */
public final class DateBasedDiscount {
    /**
     * Top of the progress scale; calculateProgress returns it whenever it cannot compute a partial
     * value.
     */
    private static final int MAX_PROGRESS = 100;
    public static final Companion Companion = new Companion(null);
    private String discountText;
    private String endDate;
    private boolean isAvailable;
    private boolean isShowCartDiscountProgressBar;
    private PriceViewModel price;
    /**
     * Full length of the discount window in milliseconds; each method that reads it treats null as
     * 0.
     */
    private Long totalTime;

    public final boolean isExpired() {
        // True when available, unless the progress bar is shown and one second or less remains;
        // with the bar shown it is true at 5 seconds left and false at 0.5 seconds.
        return this.isAvailable && !(this.isShowCartDiscountProgressBar && getRemainingTime() == null);
    }

    public final boolean isCountingDown() {
        // Needs all three: available, progress bar enabled, and more than one second left.
        return this.isAvailable && this.isShowCartDiscountProgressBar && getRemainingTime() != null;
    }

    /**
     * Builds HH:MM:SS from the remaining milliseconds, using 0 when none remain, so a finished
     * countdown prints "00:00:00"; 3,725,000 ms gives hours 1, minutes 62 % 60 = 2 and seconds
     * 3725 % 60 = 5, so "01:02:05".
     */
    public final String formatRemainingTime() {
        NumberFormat numberFormat = new DecimalFormat("00");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Long remainingTime = getRemainingTime();
        // Hours are not wrapped, so a span of 100 hours prints "100", not two digits.
        long hours = timeUnit.toHours(remainingTime != null ? remainingTime.longValue() : 0L);
        Long remainingTime2 = getRemainingTime();
        long minutes = timeUnit.toMinutes(remainingTime2 != null ? remainingTime2.longValue() : 0L) % 60;
        Long remainingTime3 = getRemainingTime();
        long seconds = timeUnit.toSeconds(remainingTime3 != null ? remainingTime3.longValue() : 0L) % 60;
        return numberFormat.format(Long.valueOf(hours)) + ":" + numberFormat.format(Long.valueOf(minutes)) + ":" + numberFormat.format(Long.valueOf(seconds));
    }

    /**
     * Maps elapsed time onto 0..100 of totalTime; with totalTime 3,600,000 and elapsed 900,000 the
     * result is 900,000 * 100 / 3,600,000 = 25.
     */
    public final int calculateProgress(long elapsedMillis) {
        Long total = this.totalTime;
        long totalMillis = total != null ? total.longValue() : 0L;
        // Each of these falls through to the full value: elapsed at or past the total, a missing
        // or non-positive total, or no active countdown.
        if (elapsedMillis < totalMillis) {
            Long total2 = this.totalTime;
            if ((total2 != null ? total2.longValue() : 0L) > 0 && isCountingDown()) {
                Long total3 = this.totalTime;
                // Multiplying before dividing keeps integer precision. The 1L fallback only guards
                // the division, since total is already known to be positive here. A negative
                // elapsedMillis passes through and gives a negative result.
                return (int) ((elapsedMillis * MAX_PROGRESS) / (total3 != null ? total3.longValue() : 1L));
            }
        }
        return MAX_PROGRESS;
    }

    public final PriceViewModel getPrice() {
        return this.price;
    }

    public final String getDiscountText() {
        return this.discountText;
    }

    /**
     * Elapsed time is the current clock minus getStartMillis, which is worked back from the end
     * date.
     */
    public final int getProgressPercent() {
        return calculateProgress(getCurrentTimeMillis() - getStartMillis());
    }

    public final Long getRemainingTime() {
        long endDateMillis = getEndDateMillis();
        long currentTimeMillis = getCurrentTimeMillis();
        // The gap must be strictly more than 1000 ms; a gap of exactly 1000 ms or an end date in
        // the past yields null.
        return endDateMillis - currentTimeMillis > 1000 ? Long.valueOf(endDateMillis - currentTimeMillis) : null;
    }

    /**
     * If the end date fails to parse, the end is 0 and the start becomes minus totalTime. The
     * elapsed time then exceeds the total, so progress reads 100.
     */
    public final long getStartMillis() {
        Long total = this.totalTime;
        return getEndDateMillis() - (total != null ? total.longValue() : 0L);
    }

    public final long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * calculate end date time milli seconds from given end date string
     * this function handle the parsing exception and return 0 as result.
     */
    public final long getEndDateMillis() {
        long endMillis = 0;
        try {
            String date = this.endDate;
            boolean isBlank = true;
            // isBlank also treats whitespace-only strings as blank, so they skip parsing and leave
            // the result at 0.
            if (date != null && !StringsKt.isBlank(date)) {
                isBlank = false;
            }
            if (!isBlank) {
                Date parsed = createDateFormat().parse(this.endDate.toString());
                if (parsed != null) {
                    endMillis = parsed.getTime();
                }
            }
        } catch (Exception ignored) {
        }
        return endMillis;
    }

    /**
     * Builds a new formatter on each call, so no SimpleDateFormat, which holds mutable parse
     * state, is shared between callers; parsing uses the default time zone.
     */
    public final SimpleDateFormat createDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new DateFormatSymbols(new Locale("tr", "TR")));
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public String toString() {
        return "DateBasedDiscount(isAvailable=" + this.isAvailable + ", price=" + this.price + ", isShowCartDiscountProgressBar=" + this.isShowCartDiscountProgressBar + ", discountText=" + this.discountText + ", totalTime=" + this.totalTime + ", endDate=" + this.endDate + ")";
    }

    /**
     * Folds in isAvailable, price, the progress flag, discountText, totalTime and endDate with the
     * 31 multiplier. Nulls count as 0 and booleans as 1 or 0, matching the fields compared in
     * equals.
     */
    public int hashCode() {
        int availableHash = (this.isAvailable ? 1 : 0) * 31;
        PriceViewModel priceViewModel = this.price;
        int hashCode = (availableHash + (priceViewModel == null ? 0 : priceViewModel.hashCode())) * 31;
        int progressBarHash = (hashCode + (this.isShowCartDiscountProgressBar ? 1 : 0)) * 31;
        String text = this.discountText;
        int hashCode2 = (progressBarHash + (text == null ? 0 : text.hashCode())) * 31;
        Long total = this.totalTime;
        int hashCode3 = (hashCode2 + (total == null ? 0 : total.hashCode())) * 31;
        String date = this.endDate;
        return hashCode3 + (date != null ? date.hashCode() : 0);
    }

    /**
     * Compares the same six fields as hashCode, using the null-tolerant Intrinsics.areEqual for
     * the object fields.
     */
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateBasedDiscount)) {
            return false;
        }
        DateBasedDiscount dateBasedDiscount = (DateBasedDiscount) obj;
        if (this.isAvailable != dateBasedDiscount.isAvailable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, dateBasedDiscount.price)) {
            return false;
        }
        if (this.isShowCartDiscountProgressBar != dateBasedDiscount.isShowCartDiscountProgressBar) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountText, dateBasedDiscount.discountText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalTime, dateBasedDiscount.totalTime)) {
            return false;
        }
        return Intrinsics.areEqual(this.endDate, dateBasedDiscount.endDate);
    }
}
