package com.seltavel.codex.models;

import unnamed.kr5;

public class OrderReceiverInfoViewModel {

    @kr5("receiverInfo")
    private OrderReceiverInfo receiverInfo = null;

    public OrderReceiverInfoViewModel() {
    }

    public OrderReceiverInfo getReceiverInfo() {
        return this.receiverInfo;
    }
}
