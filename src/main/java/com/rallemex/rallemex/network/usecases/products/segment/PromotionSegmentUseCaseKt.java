/*
 * Holds one static helper that turns an empty string into null, so callers only have to test for
 * null.
 */
package com.rallemex.rallemex.network.usecases.products.segment;

public final class PromotionSegmentUseCaseKt {
    /**
     * Both null and an empty string return null. Any other string comes back as is, including
     * whitespace such as "  ", since only length is checked.
     */
    public static final String ifEmptyGetNull(String value) {
        String result = value;
        if (result == null || result.length() == 0) {
            result = null;
        }
        return result;
    }
}
