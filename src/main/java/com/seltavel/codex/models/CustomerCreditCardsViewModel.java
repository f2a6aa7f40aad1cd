package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import unnamed.kr5;

/**
 * creditCards starts as an empty ArrayList rather than null, so getCreditCards returns that same
 * list unless the field is reassigned.
 */
public class CustomerCreditCardsViewModel {
    @kr5("creditCards")
    private List<CustomerCreditCardViewModel> creditCards = new ArrayList<>();

    @kr5("isActive")
    private Boolean isActive = null;

    @kr5("systemName")
    private String systemName = null;

    @kr5("hasSubscription")
    private boolean hasSubscription;

    public List<CustomerCreditCardViewModel> getCreditCards() {
        return creditCards;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public String getSystemName() {
        return systemName;
    }
}
