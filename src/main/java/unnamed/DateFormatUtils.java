package unnamed;

import com.base.extensions.DateTimeExtensionKt;

import java.util.Date;

/**
 * Dates as the server takes them in delivery requests: year, month and day, "yyyy-MM-dd".
 */
public final class DateFormatUtils {
    public static final String YEAR_MONTH_DAY = "yyyy-MM-dd";

    private DateFormatUtils() {
    }

    /** Null gives null. */
    public static String dateToYearMonthDay(Date date) {
        return date == null ? null : DateTimeExtensionKt.formatDate(date, YEAR_MONTH_DAY);
    }

    public static String formatDate(Date date) {
        return dateToYearMonthDay(date);
    }
}
