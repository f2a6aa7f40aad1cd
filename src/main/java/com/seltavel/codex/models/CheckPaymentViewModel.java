/*
 * Gson maps a payment check result: an order token, whether to offer card registration, and card
 * sign-up details.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

/**
 * Checking payment viewmodel
 */
public class CheckPaymentViewModel
{
    @SerializedName("orderToken") private String orderToken = null;
    public String getOrderToken() { return orderToken; }

    /**
     * Defaults to false rather than null, so the getter yields false when the JSON lacks
     * "showRegisterCard".
     */
    @SerializedName("showRegisterCard") private Boolean showRegisterCard = false;
    public Boolean getShowRegisterCard() { return showRegisterCard; }

    /**
     * Gson matches on the annotation key "registerCardSignup", not on the differently cased field
     * name.
     */
    @SerializedName("registerCardSignup") private RegisterCardSignup registerCardSignUp = null;
    public RegisterCardSignup getRegisterCardSignUp() { return registerCardSignUp; }
}
