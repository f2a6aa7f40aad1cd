/*
 * Wraps the cardInfo JSON object; getCardInfo returns null when the payload has no such key.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class OrderCardInfoViewModel {

    @SerializedName("cardInfo")
    private OrderCardInfoCardModel cardInfo = null;

    public OrderCardInfoViewModel() {
    }

    public OrderCardInfoCardModel getCardInfo() {
        return this.cardInfo;
    }
}
