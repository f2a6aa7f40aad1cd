/*
 * Lists segment promotion categories, each paired with a lowercase text value. HOME is the only
 * one, and getDesc() returns home for it.
 */
package com.rallemex.rallemex.network.usecases.products.segment;

public enum SegmentPromotionCategoryType {
    HOME("home");
    
    private final String desc;

    private SegmentPromotionCategoryType(String desc) {
        this.desc = desc;
    }

    public final String getDesc() {
        return this.desc;
    }
}
