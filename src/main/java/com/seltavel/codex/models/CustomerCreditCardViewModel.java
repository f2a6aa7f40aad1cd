/*
 * Holds one stored card as read by Gson: a nullable id, title and cardPan, and two primitive flags
 * that stay false when their keys are absent. Only the three nullable fields have getters.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class CustomerCreditCardViewModel {
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("cardPan")
    private String cardPan = null;

    @SerializedName("hasSubscription")
    private boolean hasSubscription;

    @SerializedName("forSubscription")
    private boolean forSubscription;

    public String getCardPan() {
        return cardPan;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
