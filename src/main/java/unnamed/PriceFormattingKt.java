/*
 * Builds price strings for a PriceViewModel. formatPrice reads an amount, returns null unless it
 * is positive, formats it to two decimals and splits it on "." into integer and decimal parts.
 * buildPriceText joins the display currency, the formatted integer part and an optional decimal
 * part, using a dot or a comma separator according to isShowDot. formatNumber formats a plain
 * double on its own, with no currency.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import com.seltavel.codex.models.order.PriceViewModel;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class PriceFormattingKt {
    public static final String buildPriceText(List<String> list, PriceViewModel priceViewModel, boolean hideZeroDecimals) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(priceViewModel, "priceViewModel");
        // The list needs at least two elements: [0] is the integer part and [1] is the decimal
        // digits. If [1] does not parse as an int, it counts as zero.
        Integer decimals = StringsKt.toIntOrNull(list.get(1));
        boolean hasNoDecimals = (decimals != null ? decimals.intValue() : 0) == 0;
        String separator = priceViewModel.isShowDot() ? "." : ",";
        // Example with hideZeroDecimals true: ["12","00"] gives no decimal part. ["12","50"] gives
        // ".50" when isShowDot is set and ",50" otherwise.
        String displayAmount = priceViewModel.isShowDecimalPart() && !(hideZeroDecimals && hasNoDecimals) ? separator + list.get(1) : "";
        if (priceViewModel.isShowDot()) {
            return priceViewModel.getDisplayCurrency() + " " + PriceFormatter.formatAmount(list.get(0)) + displayAmount;
        }
        // Without the dot, commas in the formatted integer part become dots, so the integer part
        // uses dots and the decimal part starts with a comma.
        return priceViewModel.getDisplayCurrency() + " " + StringsKt.replace(PriceFormatter.formatAmount(list.get(0)), ",", ".", false) + displayAmount;
    }

    public static final String formatNumber(double d) {
        String formatted;
        // Whole values drop their decimals through an int cast, so 12.0 gives "12". Other values
        // get two decimals with a comma, so 3.456 gives "3,46".
        if (d % 1.0 == 0.0) {
            formatted = String.valueOf((int) d);
        } else {
            StringCompanionObject numberFormats = StringCompanionObject.INSTANCE;
            formatted = StringsKt.replace(String.format(Locale.ROOT, "%.2f", Arrays.copyOf(new Object[] {Double.valueOf(d)}, 1)), '.', ',', false);
        }
        return formatted;
    }

    public static final String formatPrice(PriceViewModel priceViewModel, Function1<? super PriceViewModel, Double> getAmount) {
        String text;
        Intrinsics.checkNotNullParameter(priceViewModel, "<this>");
        Intrinsics.checkNotNullParameter(getAmount, "getAmount");
        double doubleValue = getAmount.invoke(priceViewModel).doubleValue();
        // Zero and negative amounts produce null, not text.
        if (doubleValue > 0.0d) {
            String formatted = PriceFormatter.formatTwoDecimalPlace(doubleValue);
            Intrinsics.checkNotNullExpressionValue(formatted, "amount.formatTwoDecimalPlace()");
            // Zero decimals are hidden here, so if formatTwoDecimalPlace yields "5.00", the result
            // is the currency followed by 5 alone.
            text = buildPriceText(StringsKt.split(formatted, new String[]{"."}, false, 0), priceViewModel, true);
        } else {
            text = null;
        }
        return text;
    }

    public static final String toDisplayAmount(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return PriceFormatter.formatAmount(str);
    }

    // hideZeroDecimals falls back to false when bit 2 of the mask is set.
    public static String buildPriceTextWithDefaults(List list, PriceViewModel model, boolean hideZeroDecimals, int mask, Object marker) {
        // marker is never read; only the mask bit and the passed flag decide the argument.
        return buildPriceText(list, model, (mask & 2) != 0 ? false : hideZeroDecimals);
    }
}
