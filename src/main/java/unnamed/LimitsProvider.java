package unnamed;

/**
 * Client limits that the shop can tune remotely: how many of one additional product may go into
 * the cart, and how long the city search waits after typing. Until a value is set the defaults
 * apply; a search delay of 0 means "not configured", and callers then use their own fallback.
 */
public final class LimitsProvider {
    /** Maximum quantity of one additional product, used while nothing else was configured. */
    public static final int DEFAULT_PRODUCT_LIMIT = 10;

    private static volatile int productLimit = DEFAULT_PRODUCT_LIMIT;
    private static volatile double searchDelaySeconds = 0.0;

    private LimitsProvider() {
    }

    public static int getProductLimit() {
        return productLimit;
    }

    /** A value below 1 restores the default. */
    public static void setProductLimit(int limit) {
        productLimit = limit < 1 ? DEFAULT_PRODUCT_LIMIT : limit;
    }

    public static double getSearchDelaySeconds() {
        return searchDelaySeconds;
    }

    /** A negative value is taken as 0, i.e. not configured. */
    public static void setSearchDelaySeconds(double seconds) {
        searchDelaySeconds = seconds < 0.0 ? 0.0 : seconds;
    }
}
