package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import unnamed.kr5;

/**
 * Request body for a card message. Unset fields stay null and the product list starts empty.
 */
public class CardMessageRequest {

    @kr5("additionalProducts")
    private List<AdditionalProductRequest> additionalProducts = new ArrayList<>();


    /**
     * Any of these setters may be given null, which restores the default.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Message Text
     */
    @kr5("message")
    private String message = null;


    public void setName(String name) {
        this.name = name;
    }

    /**
     * Card Name
     */
    @kr5("name")
    private String name = null;

    public void setShoppingCartItemIdentifier(String shoppingCartItemIdentifier) {
        this.shoppingCartItemIdentifier = shoppingCartItemIdentifier;
    }

    /**
     * Shopping Cart ItemIdentifier
     */
    @kr5("shoppingCartItemIdentifier")
    private String shoppingCartItemIdentifier = null;


    public void setSendingReason(Integer sendingReason) {
        this.sendingReason = sendingReason;
    }

    @kr5("sendingReason")
    private Integer sendingReason = null;


}
