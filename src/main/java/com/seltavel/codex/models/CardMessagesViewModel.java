package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import unnamed.kr5;

/**
 * Starts with an empty list, never null, until filled.
 */
public class CardMessagesViewModel {

    @kr5("cardMessages")
    private List<CardMessageViewModel> cardMessages = new ArrayList<>();


    public List<CardMessageViewModel> getCardMessages(){
        return this.cardMessages;
    }

}
