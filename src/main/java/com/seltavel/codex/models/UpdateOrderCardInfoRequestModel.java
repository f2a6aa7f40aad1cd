/*
 * Request body for updating order card info. Callers fill it through setters, and Gson writes each
 * field under its annotated key. The card info is a nested OrderCardInfoCardModel and is the only
 * field with a getter.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

/**
 * Model class that represents a request for updating Order Card Info.
 */

@SuppressWarnings({"unused", "WeakerAccess"})
public class UpdateOrderCardInfoRequestModel {

    @SerializedName("cardInfo")
    private OrderCardInfoCardModel cardInfo = null;

    public OrderCardInfoCardModel getCardInfo() {
        return cardInfo;
    }

    @SerializedName("orderToken")
    private String orderToken = null;

    @SerializedName("customerToken")
    private String customerToken = null;

    // A primitive, so it is false unless set and can never be null, unlike the other fields.
    @SerializedName("isFromThanksPage")
    private boolean isFromThanksPage = false;

    public void setCardInfo(OrderCardInfoCardModel value) {
        cardInfo = value;
    }

    public void setCustomerToken(String value) {
        customerToken = value;
    }

    // Sets the field that is serialized as "isFromThanksPage".
    public void setFromThanksPage(boolean value) {
        isFromThanksPage = value;
    }

    public void setOrderToken(String value) {
        orderToken = value;
    }

}
