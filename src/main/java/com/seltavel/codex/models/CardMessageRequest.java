/*
 * Collects the fields of a card message request, filled through setters and turned into JSON by
 * Gson under the @SerializedName keys. With Gson's default settings, fields left null are dropped
 * from the output. additionalProducts starts as an empty list and no member here changes it.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CardMessageRequest {

    @SerializedName("additionalProducts")
    private List<AdditionalProductRequest> additionalProducts = new ArrayList<>();


    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Message Text
     */
    @SerializedName("message")
    private String message = null;


    public void setName(String name) {
        this.name = name;
    }

    /**
     * Card Name
     */
    @SerializedName("name")
    private String name = null;

    public void setShoppingCartItemIdentifier(String shoppingCartItemIdentifier) {
        this.shoppingCartItemIdentifier = shoppingCartItemIdentifier;
    }

    /**
     * Shopping Cart ItemIdentifier
     */
    @SerializedName("shoppingCartItemIdentifier")
    private String shoppingCartItemIdentifier = null;


    public void setSendingReason(Integer sendingReason) {
        this.sendingReason = sendingReason;
    }

    /**
     * Boxed, so an unset reason stays null rather than being sent as 0.
     */
    @SerializedName("sendingReason")
    private Integer sendingReason = null;


}
