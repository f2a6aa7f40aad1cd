/*
 * Wraps the list of CardMessageViewModel entries read from the "cardMessages" key; the list starts
 * empty.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CardMessagesViewModel {

    @SerializedName("cardMessages")
    private List<CardMessageViewModel> cardMessages = new ArrayList<>();


    public List<CardMessageViewModel> getCardMessages(){
        // Returns the stored list itself, not a copy.
        return this.cardMessages;
    }

}
