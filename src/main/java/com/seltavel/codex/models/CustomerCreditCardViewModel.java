package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * id, title and cardPan start null. The two subscription flags are primitives that default to
 * false.
 */
public class CustomerCreditCardViewModel {
    @kr5("id")
    private Integer id = null;

    @kr5("title")
    private String title = null;

    @kr5("cardPan")
    private String cardPan = null;

    @kr5("hasSubscription")
    private boolean hasSubscription;

    @kr5("forSubscription")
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
