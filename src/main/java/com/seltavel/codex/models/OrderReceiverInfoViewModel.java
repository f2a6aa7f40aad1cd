/*
 * Wraps the receiverInfo JSON object; getReceiverInfo returns null when the payload has no such
 * key.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class OrderReceiverInfoViewModel {

    @SerializedName("receiverInfo")
    private OrderReceiverInfo receiverInfo = null;

    public OrderReceiverInfoViewModel() {
    }

    public OrderReceiverInfo getReceiverInfo() {
        return this.receiverInfo;
    }
}
