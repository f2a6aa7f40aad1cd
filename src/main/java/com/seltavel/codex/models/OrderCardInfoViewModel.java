package com.seltavel.codex.models;

import unnamed.kr5;

public class OrderCardInfoViewModel {

    /**
     * cardInfo starts null, so getCardInfo can return null.
     */
    @kr5("cardInfo")
    private OrderCardInfoCardModel cardInfo = null;

    public OrderCardInfoViewModel() {
    }

    public OrderCardInfoCardModel getCardInfo() {
        return this.cardInfo;
    }
}
