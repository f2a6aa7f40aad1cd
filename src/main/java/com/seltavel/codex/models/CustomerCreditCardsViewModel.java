/*
 * Holds a list of stored cards with an isActive flag, a systemName and a hasSubscription flag,
 * each filled by Gson from the key named in its @SerializedName.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CustomerCreditCardsViewModel {
    /**
     * Starts as an empty list, so getCreditCards returns an empty list rather than null when the
     * creditCards key is absent.
     */
    @SerializedName("creditCards")
    private List<CustomerCreditCardViewModel> creditCards = new ArrayList<>();

    @SerializedName("isActive")
    private Boolean isActive = null;

    @SerializedName("systemName")
    private String systemName = null;

    @SerializedName("hasSubscription")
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
