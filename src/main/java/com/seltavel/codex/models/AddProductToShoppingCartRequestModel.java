/*
 * Collects the options for adding one product to the shopping cart, and Gson serializes them to
 * JSON with each key fixed by @SerializedName. Callers fill it through setters, and it has no
 * getters. Primitive fields always carry a value, false or 0 when never set. Boxed Boolean and
 * Integer fields stay null until their setter runs, so an untouched request differs between the
 * two groups. dynamicValues starts as an empty list rather than null.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AddProductToShoppingCartRequestModel {
    /**
     * The first flags and subscriptionFrequency are primitives: a new request holds false for both
     * flags and 0 for the frequency.
     */
    @SerializedName("isOnlyCargo")
    private boolean isOnlyCargo;
    @SerializedName("isSubscription")
    private boolean isSubscription;
    @SerializedName("subscriptionFrequency")
    private int subscriptionFrequency;
    @SerializedName("webLink")
    private String webLink;
    /**
     * String, so whatever date format the caller passes is sent unchanged.
     */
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
     * The JSON key matches the field's spelling, isQuickOder; changing either string changes what
     * is sent.
     */
    @SerializedName("isQuickOder")
    private Boolean isQuickOder = null;
    @SerializedName("deliveryTimeId")
    private Integer deliveryTimeId = null;
    /**
     * Starts empty, so an unset request has an empty array here. setDynamicValues replaces the
     * list, and passing null makes the field null.
     */
    @SerializedName("dynamicValues")
    private List<BaseItemModel> dynamicValues = new ArrayList<>();
    /**
     * Nested object; Gson writes it as its own JSON object when set.
     */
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
     * Both clap flags are primitive and start false, so they are present even when never set.
     */
    @SerializedName("isClap")
    private boolean isClap = false;
    @SerializedName("isClapControl")
    private boolean isClapControl = false;

    /**
     * From here to timeSlotId the fields are boxed and stay null until set; only deliveryLocation
     * takes a boxed value through its setter.
     */
    @SerializedName("deliveryLocation")
    private Integer deliveryLocation = null;
    @SerializedName("isTimeSlotSelected")
    private Boolean isTimeSlotSelected = null;
    @SerializedName("deliveryTypeId")
    private Integer deliveryTypeId = null;
    @SerializedName("startHour")
    private Integer startHour = null;
    @SerializedName("endHour")
    private Integer endHour = null;
    @SerializedName("timeSlotId")
    private Integer timeSlotId = null;
    @SerializedName("addressIdentifier")
    private String addressIdentifier = null;
    /**
     * From here to the end the fields are primitives: an untouched request holds false for every
     * flag and 0 for deliveryPriceId.
     */
    @SerializedName("isAnonymous")
    private boolean isAnonymous;
    @SerializedName("isGiftPackage")
    private boolean isGiftPackage;
    @SerializedName("isCampaignApplied")
    private boolean isCampaignApplied;
    @SerializedName("note")
    private String note = null;
    @SerializedName("isFromFavorites")
    private boolean isFromFavorites;
    @SerializedName("isFromCampaignPage")
    private boolean isFromCampaignPage;
    @SerializedName("deliveryPriceId")
    private int deliveryPriceId;
    @SerializedName("isExpressDelivery")
    private boolean isExpressDelivery;
    @SerializedName("isNationwideDelivery")
    private boolean isNationwideDelivery;
    @SerializedName("isPersonalized")
    private boolean isPersonalized;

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
     * Stores the caller's list itself, so later changes to that list show in this request.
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

    /**
     * Primitive int, so it holds 0 when never set.
     */
    public void setSubscriptionFrequency(int subscriptionFrequency) {
        this.subscriptionFrequency = subscriptionFrequency;
    }

    public void setVariantId(Integer variantId) {
        this.variantId = variantId;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

    public void setDeliveryLocation(Integer deliveryLocation) {
        this.deliveryLocation = deliveryLocation;
    }

    /**
     * Takes a primitive and boxes it into the Boolean field. This is the only writer of
     * isTimeSlotSelected, so once called the field is never null again.
     */
    public void setTimeSlotSelected(boolean timeSlotSelected) {
        this.isTimeSlotSelected = timeSlotSelected;
    }

    /**
     * The int argument is boxed into the Integer field, so after this call deliveryTypeId cannot
     * be null. The startHour, endHour and timeSlotId setters below behave the same way.
     */
    public void setDeliveryTypeId(int deliveryTypeId) {
        this.deliveryTypeId = deliveryTypeId;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public void setTimeSlotId(int timeSlotId) {
        this.timeSlotId = timeSlotId;
    }

    public void setAddressIdentifier(String addressIdentifier) {
        this.addressIdentifier = addressIdentifier;
    }

    /**
     * Boolean setters from here on write primitive fields, so calling them with false matches
     * never calling them.
     */
    public void setAnonymous(boolean anonymous) {
        this.isAnonymous = anonymous;
    }

    public void setGiftPackage(boolean giftPackage) {
        this.isGiftPackage = giftPackage;
    }

    public void setCampaignApplied(boolean campaignApplied) {
        this.isCampaignApplied = campaignApplied;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setFromFavorites(boolean fromFavorites) {
        this.isFromFavorites = fromFavorites;
    }

    public void setFromCampaignPage(boolean fromCampaignPage) {
        this.isFromCampaignPage = fromCampaignPage;
    }

    /**
     * Primitive, so 0 is the same as never set.
     */
    public void setDeliveryPriceId(int deliveryPriceId) {
        this.deliveryPriceId = deliveryPriceId;
    }

    public void setExpressDelivery(boolean expressDelivery) {
        this.isExpressDelivery = expressDelivery;
    }

    public void setNationwideDelivery(boolean nationwideDelivery) {
        this.isNationwideDelivery = nationwideDelivery;
    }

    public void setPersonalized(boolean personalized) {
        this.isPersonalized = personalized;
    }
}
