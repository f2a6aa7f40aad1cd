package unnamed;

/**
 * Price text for the rows of the basket, the checkout and the product detail; same format as
 * PriceFormatter.
 */
public final class PriceFormatter3 {

    private PriceFormatter3() {
    }

    public static String format(String currency, double amount, boolean showDecimalPart, boolean showDot) {
        return PriceFormatter.format(currency, amount, showDecimalPart, showDot);
    }
}
