/*
 * Names the kinds of segment product list. CUSTOM is the only constant, and getDesc() returns its
 * text form, Custom.
 */
package com.rallemex.rallemex.network.usecases.products.segment;

public enum SegmentProductListType {
    CUSTOM("Custom");
    
    private final String desc;

    private SegmentProductListType(String desc) {
        this.desc = desc;
    }

    public final String getDesc() {
        return this.desc;
    }
}
