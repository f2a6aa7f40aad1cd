package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for adding a product. The JSON keys are the SerializedName strings and must stay
 * exactly as written, since they are the names sent. The primitive fields always carry a value
 * (false or 0) even when never set, while the boxed fields stay null until a setter is called.
 */
public class AddProductToShoppingCartRequestModel {
    @SerializedName("isOnlyCargo")
    private boolean isOnlyCargo;
    @SerializedName("isSubscription")
    private boolean isSubscription;
    /**
     * Defaults to 0 unless setSubscriptionFrequency is called.
     */
    @SerializedName("subscriptionFrequency")
    private int subscriptionFrequency;
    @SerializedName("webLink")
    private String webLink;
    @SerializedName("deliveryDate")
    private String deliveryDate = null;
    @SerializedName("quantity")
    private Integer quantity = null;
    @SerializedName("variantId")
    private Integer variantId = null;
    @SerializedName("specialDeliveryMinute")
    private Integer specialDeliveryMinute = null;
    @SerializedName("specialDeliveryHour")
    private Integer specialDeliveryHour = null;
    /**
     * The key is spelled exactly as the field name, and both must stay as written.
     */
    @SerializedName("isQuickOder")
    private Boolean isQuickOder = null;
    @SerializedName("deliveryTimeId")
    private Integer deliveryTimeId = null;
    /**
     * Starts as an empty list rather than null.
     */
    @SerializedName("dynamicValues")
    private List<BaseItemModel> dynamicValues = new ArrayList<>();
    @SerializedName("personalizedImage")
    private PersonalizedImage personalizedImage = null;
    @SerializedName("deliveryPointId")
    private Integer deliveryPointId = null;
    @SerializedName("isSameDay")
    private Boolean isSameDay = null;
    @SerializedName("forceDuplicateProduct")
    private Boolean forceDuplicateProduct = null;
    @SerializedName("isCargo")
    private Boolean isCargo = null;
    @SerializedName("isService")
    private Boolean isService = null;
    /**
     * Both clap flags are primitives that default to false, so they are always present in the
     * model.
     */
    @SerializedName("isClap")
    private boolean isClap = false;
    @SerializedName("isClapControl")
    private boolean isClapControl = false;

    public void setIsCargo(Boolean isCargo) {
        this.isCargo = isCargo;
    }

    public void setIsClap(boolean isClap) {
        this.isClap = isClap;
    }

    public void setIsClapControl(boolean isClapControl) {
        this.isClapControl = isClapControl;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDeliveryPointId(Integer deliveryPointId) {
        this.deliveryPointId = deliveryPointId;
    }

    public void setDeliveryTimeId(Integer deliveryTimeId) {
        this.deliveryTimeId = deliveryTimeId;
    }

    /**
     * Stores the given list itself, null included; later changes to the caller's list show up
     * here.
     */
    public void setDynamicValues(List<BaseItemModel> dynamicValues) {
        this.dynamicValues = dynamicValues;
    }

    public void setForceDuplicateProduct(Boolean forceDuplicateProduct) {
        this.forceDuplicateProduct = forceDuplicateProduct;
    }

    public void setIsQuickOder(Boolean isQuickOder) {
        this.isQuickOder = isQuickOder;
    }

    public void setIsOnlyCargo(boolean isOnlyCargo) {
        this.isOnlyCargo = isOnlyCargo;
    }

    public void setPersonalizedImage(PersonalizedImage personalizedImage) {
        this.personalizedImage = personalizedImage;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setIsSameDay(Boolean isSameDay) {
        this.isSameDay = isSameDay;
    }

    public void setIsService(Boolean isService) {
        this.isService = isService;
    }

    public void setSpecialDeliveryHour(Integer specialDeliveryHour) {
        this.specialDeliveryHour = specialDeliveryHour;
    }

    public void setSpecialDeliveryMinute(Integer specialDeliveryMinute) {
        this.specialDeliveryMinute = specialDeliveryMinute;
    }

    public void setIsSubscription(boolean isSubscription) {
        this.isSubscription = isSubscription;
    }

    public void setSubscriptionFrequency(int subscriptionFrequency) {
        this.subscriptionFrequency = subscriptionFrequency;
    }

    public void setVariantId(Integer variantId) {
        this.variantId = variantId;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }
}
