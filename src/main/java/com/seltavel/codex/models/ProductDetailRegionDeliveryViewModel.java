/*
 * Delivery texts read from JSON. They cover a cart popup message, an estimation string and a
 * structured estimation, a same-day text with its flag, and a warning with link and message.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ProductDetailRegionDeliveryViewModel {
    @SerializedName("addToCartCargoPopupMessage")
    private String addToCartCargoPopupMessage = null;
    @SerializedName("deliveryEstimation")
    private String deliveryEstimation = null;
    @SerializedName("deliveryEstimationInfo")
    private ProductDetailDeliveryEstimationInfoModel deliveryEstimationInfo = null;
    @SerializedName("sameDayText")
    private String sameDayText;
    @SerializedName("showSameDay")
    private boolean showSameDay;
    @SerializedName("warningMessage")
    private ProductDetailWarningViewModel warningMessage = null;

    public String getAddToCartCargoPopupMessage() {
        return this.addToCartCargoPopupMessage;
    }

    public String getDeliveryEstimation() {
        return this.deliveryEstimation;
    }

    public ProductDetailDeliveryEstimationInfoModel getDeliveryEstimationInfo() {
        return this.deliveryEstimationInfo;
    }

    public String getSameDayText() {
        return this.sameDayText;
    }

    public ProductDetailWarningViewModel getWarningMessage() {
        return this.warningMessage;
    }

    /**
     * Named getShowSameDay rather than isShowSameDay. It returns false when the response had no
     * flag.
     */
    public boolean getShowSameDay() {
        return this.showSameDay;
    }
}
