package com.rallemex.rallemex.network.usecases.products.segment;

public final class PromotionSegmentUseCaseKt {
    /**
     * Both null and "" become null; whitespace-only text is returned unchanged.
     */
    public static final String ifEmptyGetNull(String value) {
        String string2 = value;
        if (string2 == null || string2.length() == 0) {
            string2 = null;
        }
        return string2;
    }
}
