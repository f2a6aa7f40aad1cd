package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

/**
 * The Boolean fields start null, which is distinct from false. Unboxing them without a null check
 * throws.
 */
public class ProductDetailCommonViewModel {
    @SerializedName("showDatePicker")
    private Boolean showDatePicker = null;
    @SerializedName("deliveryConditions")
    private String deliveryConditions = null;
    @SerializedName("isShowCargoBanner")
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
