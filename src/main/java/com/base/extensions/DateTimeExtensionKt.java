/*
 * Date helpers: parsing and formatting with a locale taken from the app's culture name, plus
 * conversions between Date, LocalDate and the calendar library's date, and an inclusive range
 * check. parseDate passes parse failures on unchecked through sneakyThrow, so callers such as
 * convertDatePattern see them as exceptions rather than null.
 */
package com.base.extensions;

import androidx.annotation.Keep;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.ImageBinder;
import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;
import java.time.LocalDate;
import unnamed.LocaleUtils;
import java.time.ZoneId;

public final class DateTimeExtensionKt {
    public static final Date parseDate(String dateText, String pattern) {
        try {
            Intrinsics.checkNotNullParameter(dateText, "<this>");
            Intrinsics.checkNotNullParameter(pattern, "pattern");
            // A new SimpleDateFormat is built per call, which avoids sharing a non-thread-safe
            // formatter; an unparseable text throws ParseException, rethrown here without a throws
            // clause.
            return new SimpleDateFormat(pattern, getGetDefaultLocale()).parse(dateText);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final String formatDate(Date date, String pattern) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        String format = new SimpleDateFormat(pattern, getGetDefaultLocale()).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(pattern, Locale).format(this)");
        return format;
    }

    public static final String convertDatePattern(String dateText, String fromPattern, String toPattern) {
        String formatDate;
        Intrinsics.checkNotNullParameter(dateText, "<this>");
        Intrinsics.checkNotNullParameter(fromPattern, "fromPattern");
        Intrinsics.checkNotNullParameter(toPattern, "toPattern");
        Date parseDate = parseDate(dateText, fromPattern);
        // The text is parsed with fromPattern and re-rendered with toPattern; a malformed input
        // propagates the parse exception from parseDate.
        return (parseDate == null || (formatDate = formatDate(parseDate, toPattern)) == null) ? null : formatDate;
    }

    @Keep
    public static final String dateToString(Date date, String format) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(format, "format");
        // Unlike formatDate, this uses the device's default locale rather than the culture locale,
        // so month and day names can differ between the two.
        String format2 = new SimpleDateFormat(format).format(date);
        Intrinsics.checkNotNullExpressionValue(format2, "SimpleDateFormat(format).format(this)");
        return format2;
    }

    @Keep
    public static final boolean isInRange(LocalDate date, LocalDate start, LocalDate end) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        // A null bound is open-ended and both ends are inclusive; with start and end both equal to
        // the date, neither isBefore nor isAfter holds, so the result is true.
        return (start == null || !date.isBefore(start)) && (end == null || !date.isAfter(end));
    }

    @Keep
    public static final Date toDate(LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, hence the minus one; the hour, minute and second fields
        // keep the current time from getInstance, so two calls for the same day give different
        // Date values.
        calendar.set(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "cal.time");
        return time;
    }

    @Keep
    public static final LocalDate toLocalDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        // The day is taken in the device's default time zone, so the same instant can map to
        // different dates on different devices.
        LocalDate localDate = Instant.ofEpochMilli(date.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
        Intrinsics.checkNotNullExpressionValue(localDate, "ofEpochMilli(this.time).\u2026mDefault()).toLocalDate()");
        return localDate;
    }

    @Keep
    public static final LocalDate toLocalDate(com.haibin.calendarview.Calendar calendarDate) {
        Intrinsics.checkNotNullParameter(calendarDate, "<this>");
        // The month is passed through unchanged, unlike toDate's minus one; LocalDate.of throws if
        // it falls outside 1 to 12.
        LocalDate of = LocalDate.of(calendarDate.getYear(), calendarDate.getMonth(), calendarDate.getDay());
        Intrinsics.checkNotNullExpressionValue(of, "of(year, month, day)");
        return of;
    }

    public static final Locale getGetDefaultLocale() {
        // Built anew on each call from the culture name held by the ImageBinder singleton.
        return LocaleUtils.toLocale(ImageBinder.getInstance().getCultureName());
    }

    // rethrows a checked exception (e.g. ParseException) without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged; declaring
        // a RuntimeException return lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
