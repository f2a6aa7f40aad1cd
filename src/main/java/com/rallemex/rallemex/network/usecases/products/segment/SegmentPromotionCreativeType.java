/*
 * Pairs each segment promotion creative type with a text value read through getDesc(). HOME maps
 * to home and HOME_STORY maps to home/story.
 */
package com.rallemex.rallemex.network.usecases.products.segment;

public enum SegmentPromotionCreativeType {
    HOME("home"),
    HOME_STORY("home/story");
    
    private final String desc;

    private SegmentPromotionCreativeType(String desc) {
        this.desc = desc;
    }

    public final String getDesc() {
        return this.desc;
    }
}
