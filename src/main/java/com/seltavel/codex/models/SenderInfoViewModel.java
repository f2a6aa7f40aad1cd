/*
 * Top-level Gson wrapper whose only key, senderInfo, holds the customer and bill-detail block, or
 * null.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class SenderInfoViewModel {
    @SerializedName("senderInfo")
    private SenderInfoInfoViewModel senderInfo = null;

    public SenderInfoInfoViewModel getSenderInfo() {
        return this.senderInfo;
    }
}
