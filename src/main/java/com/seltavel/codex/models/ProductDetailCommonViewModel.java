/*
 * Holds delivery display options read by Gson through @SerializedName keys: nullable Boolean
 * values for showDatePicker, isShowCargoBanner, isExpressDelivery and isNationwideDelivery, plus
 * the deliveryConditions string. It also keeps a local sameDay flag.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ProductDetailCommonViewModel {
    /**
     * The Boolean wrappers stay null when their key is absent, so callers must treat null
     * separately from false.
     */
    @SerializedName("showDatePicker")
    private Boolean showDatePicker = null;
    @SerializedName("deliveryConditions")
    private String deliveryConditions = null;
    @SerializedName("isShowCargoBanner")
    private Boolean isShowCargoBanner = null;
    @SerializedName("isExpressDelivery")
    private Boolean isExpressDelivery = null;
    @SerializedName("isNationwideDelivery")
    private Boolean isNationwideDelivery = null;

    public Boolean getIsShowCargoBanner() {
        return this.isShowCargoBanner;
    }

    public Boolean isExpressDelivery() {
        return this.isExpressDelivery;
    }

    public Boolean isNationwideDelivery() {
        return this.isNationwideDelivery;
    }

    public Boolean getShowDatePicker() {
        return this.showDatePicker;
    }

    public void setShowDatePicker(Boolean showDatePicker) {
        this.showDatePicker = showDatePicker;
    }

    /**
     * The same-day choice of the date picker, kept with the selection; never sent by the server.
     */
    private transient boolean sameDay = false;

    /**
     * Because the field is transient, Gson skips it by default, so a freshly parsed object reads
     * false here until setSameDay is called.
     */
    public boolean getSameDay() {
        return this.sameDay;
    }

    public void setSameDay(boolean sameDay) {
        this.sameDay = sameDay;
    }
}
