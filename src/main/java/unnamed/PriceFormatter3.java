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

    /**
     * The price in two forms: [0] with the currency, for the main price text, and [1] the amount
     * alone, for the second line built by VatPriceFormatter.formatPrice. Both keep two decimals.
     */
    public static String[] split(String currency, double amount) {
        return new String[]{
                PriceFormatter.format(currency, amount, true, true),
                PriceFormatter.format(null, amount, true, true)
        };
    }
}
