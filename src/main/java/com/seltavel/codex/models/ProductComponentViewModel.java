package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * Every field starts null and has no setter, so each getter may return null.
 */
public class ProductComponentViewModel {
    @kr5("contentName")
    private String contentName = null;
    @kr5("unitName")
    private String unitName = null;
    @kr5("numberShow")
    private Double numberShow = null;

    public String getContentName() {
        return this.contentName;
    }

    public Double getNumberShow() {
        return this.numberShow;
    }

    public String getUnitName() {
        return this.unitName;
    }
}
