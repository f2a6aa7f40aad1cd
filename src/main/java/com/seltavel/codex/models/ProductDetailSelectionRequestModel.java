/*
 * Request body for a product detail selection. Callers set its fields one by one, and Gson
 * serializes it under the annotated key names. Only productId and deliveryTimeId can be read back.
 * Wrapper fields start null, while isSameDay and isSubscription are primitives that always carry a
 * value, false unless set.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ProductDetailSelectionRequestModel {
    /**
     * Under Gson's default settings null fields are left out of the output, so an unset wrapper
     * field sends no key.
     */
    @SerializedName("deliveryDate")
    private String deliveryDate = null;
    @SerializedName("deliveryTimeId")
    private Integer deliveryTimeId = null;
    @SerializedName("haveSpecialTime")
    private Boolean haveSpecialTime = null;
    /**
     * Primitive, so it is serialized as false even if setSameDay is never called.
     */
    @SerializedName("isSameDay")
    private boolean isSameDay;
    @SerializedName("isSubscription")
    private boolean isSubscription;
    @SerializedName("productId")
    private Integer productId = null;
    @SerializedName("quantity")
    private Integer quantity = null;
    @SerializedName("quickOrder")
    private Boolean quickOrder = null;
    @SerializedName("variantId")
    private Integer variantId = null;

    public Integer getDeliveryTimeId() {
        return this.deliveryTimeId;
    }

    public Integer getProductId() {
        return this.productId;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDeliveryTimeId(Integer deliveryTimeId) {
        this.deliveryTimeId = deliveryTimeId;
    }

    public void setHaveSpecialTime(Boolean haveSpecialTime) {
        this.haveSpecialTime = haveSpecialTime;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setQuickOrder(Boolean quickOrder) {
        this.quickOrder = quickOrder;
    }

    /**
     * Sets the value written under the isSameDay key.
     */
    public void setSameDay(boolean isSameDay) {
        this.isSameDay = isSameDay;
    }

    /**
     * Sets the value written under the isSubscription key; it stays false if never called.
     */
    public void setSubscription(boolean isSubscription) {
        this.isSubscription = isSubscription;
    }

    public void setVariantId(Integer variantId) {
        this.variantId = variantId;
    }
}
