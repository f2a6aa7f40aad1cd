package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * The Boolean fields start null, which is distinct from false. Unboxing them without a null check
 * throws.
 */
public class ProductDetailCommonViewModel {
    @kr5("showDatePicker")
    private Boolean showDatePicker = null;
    @kr5("deliveryConditions")
    private String deliveryConditions = null;
    @kr5("isShowCargoBanner")
    private Boolean isShowCargoBanner = null;

    public Boolean getIsShowCargoBanner() {
        return this.isShowCargoBanner;
    }

    public Boolean getShowDatePicker() {
        return this.showDatePicker;
    }

    public void setShowDatePicker(Boolean showDatePicker) {
        this.showDatePicker = showDatePicker;
    }
}
