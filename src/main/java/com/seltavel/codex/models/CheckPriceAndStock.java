/*
 * Gson maps a price and stock check into a payable flag and a message.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

/**
 * Check price and stock
 */
public class CheckPriceAndStock
{
    /**
     * Primitive, so it reads false when the key is absent.
     */
    @SerializedName("isPayable") private boolean isPayable;
    @SerializedName("message") private String message = null;

    public String getMessage()
    {
        return message;
    }

    public boolean getIsPayable()
    {
        return isPayable;
    }
}
