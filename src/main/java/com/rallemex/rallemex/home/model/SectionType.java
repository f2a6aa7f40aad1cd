/*
 * Maps each home section kind to the integer code that identifies it, and turns a code back into a
 * kind. Lookup goes through the static Companion, which scans every constant and falls back to
 * OTHER when no code matches, so an unknown code never yields null.
 */
package com.rallemex.rallemex.home.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SectionType {
    MOBILE_BANNER_FULL(34),
    MOBILE_BANNER_3TH(35),
    MOBILE_PRODUCT(36),
    TEXT(37),
    MOBILE_SLIDER(6),
    OTHER(3),
    MOBILE_BANNER_4TH(7),
    SEARCH_BANNER(8),
    LAST_SIMILAR_PRODUCT(57),
    LAST_VISITOR_PRODUCT(58),
    FAVORITE_PRODUCT(62),
    FAVORITE_SIMILAR_PRODUCT(63),
    SEE_OTHER_CATEGORY(10),
    SEE_ALL_LINK(12),
    COUNT_DOWN_BANNER(13),
    RECOMMENDED_PRODUCTS(99),
    SEARCH_SUGGEST(61),
    BRANDS(9999),
    FEATURES(9998);

    public static final Companion Companion;
    private final int type;

    private SectionType(final int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }

    /**
     * Builds a new array on every call, listing the constants in declaration order, so a caller
     * can change it without affecting other callers.
     */
    public static final SectionType[] getAll() {
        return new SectionType[] {
            MOBILE_BANNER_FULL,
            MOBILE_BANNER_3TH,
            MOBILE_PRODUCT,
            TEXT,
            MOBILE_SLIDER,
            OTHER,
            MOBILE_BANNER_4TH,
            SEARCH_BANNER,
            LAST_SIMILAR_PRODUCT,
            LAST_VISITOR_PRODUCT,
            FAVORITE_PRODUCT,
            FAVORITE_SIMILAR_PRODUCT,
            SEE_OTHER_CATEGORY,
            SEE_ALL_LINK,
            COUNT_DOWN_BANNER,
            RECOMMENDED_PRODUCTS,
            SEARCH_SUGGEST,
            BRANDS,
            FEATURES
        };
    }

    public static final class Companion {
        public Companion() {}

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Linear scan in declaration order; the codes are all distinct, so the first match is the
         * only one. Example: findByType(61) returns SEARCH_SUGGEST, while findByType(5) matches
         * nothing and returns OTHER, whose own code is 3.
         */
        public final SectionType findByType(final int type) {
            for (final SectionType sectionType : SectionType.values()) {
                if (sectionType.getType() == type) {
                    return sectionType;
                }
            }
            return SectionType.OTHER;
        }
    }

    static {
        // The Companion is created once during class initialization, after all the constants.
        Companion = new SectionType.Companion(null);
    }
}
