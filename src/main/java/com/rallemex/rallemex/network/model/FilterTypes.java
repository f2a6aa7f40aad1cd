/*
 * Filter kinds, each with an int path, plus a Companion that maps a nullable int to a kind and
 * falls back to UNKNOWN when no kind fits.
 */
package com.rallemex.rallemex.network.model;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum FilterTypes {
    UNKNOWN(0),
    NORMAL_FILTER(1),
    CATEGORY_FILTER(2),
    PRICE_FILTER(3),
    SORTING_FILTER(4),
    GENERIC_FILTER(5);
    
    public static final Companion Companion;
    /**
     * The path values 0 to 5 match declaration order, which the lookup in getType relies on.
     */
    private final int path;

    static {
        Companion = new Companion((DefaultConstructorMarker) null);
    }

    private FilterTypes(int path) {
        this.path = path;
    }

    public final int getPath() {
        return this.path;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final FilterTypes getType(Integer num) {
            // Looks up by ordinal, not by path; the two agree only while path follows declaration
            // order. Example: 3 gives PRICE_FILTER, null becomes index 0 and so UNKNOWN, and 9 or
            // -1 are out of range, so getOrNull returns null and the result is UNKNOWN.
            FilterTypes filterTypes = ArraysKt.getOrNull(FilterTypes.values(), num != null ? num.intValue() : 0);
            return filterTypes == null ? FilterTypes.UNKNOWN : filterTypes;
        }
    }
}
