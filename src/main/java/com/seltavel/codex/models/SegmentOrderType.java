/*
 * Two order outcomes with int values 2 and 3; @Keep protects them from code shrinking.
 */
package com.seltavel.codex.models;

import androidx.annotation.Keep;

@Keep
public enum SegmentOrderType {
    PRODUCT_CANCELLED(2),

    PRODUCT_RETURNED(3);
    

    private final int value;

    SegmentOrderType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
