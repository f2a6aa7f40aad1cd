package unnamed;

import android.content.res.Resources;

import java.util.Locale;

/**
 * Turns amounts into display text: currency, a space, the integer part grouped by thousands and,
 * when shown, two decimal digits. With showDot the decimal separator is "." and thousands are
 * grouped with ","; otherwise the decimal separator is "," and thousands are grouped with ".".
 */
public final class PriceFormatter {

    private PriceFormatter() {
    }

    public static String format(String currency, double amount, boolean showDecimalPart, boolean showDot) {
        String[] parts = formatTwoDecimalPlace(amount).split("\\.");
        String integerPart = formatThousands(parts[0]);
        if (!showDot) {
            integerPart = integerPart.replace(",", ".");
        }
        String text = integerPart;
        if (showDecimalPart && parts.length > 1) {
            text = text + (showDot ? "." : ",") + parts[1];
        }
        return currency == null || currency.isEmpty() ? text : currency + " " + text;
    }

    /** Two decimal digits with a dot, e.g. 1234.5 gives "1234.50". */
    public static String formatTwoDecimalPlace(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    /** Groups the digits of an integer string by thousands with commas, e.g. "1234567" gives "1,234,567". */
    public static String formatThousands(String integerPart) {
        if (integerPart == null) {
            return "";
        }
        String sign = "";
        String digits = integerPart;
        if (digits.startsWith("-")) {
            sign = "-";
            digits = digits.substring(1);
        }
        StringBuilder builder = new StringBuilder();
        int count = 0;
        for (int i = digits.length() - 1; i >= 0; i--) {
            builder.append(digits.charAt(i));
            count++;
            if (count % 3 == 0 && i > 0) {
                builder.append(',');
            }
        }
        return sign + builder.reverse().toString();
    }

    public static String formatAmount(String integerPart) {
        return formatThousands(integerPart);
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
