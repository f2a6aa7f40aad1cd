/*
 * Receives a response parsed by Gson, which maps the four JSON keys given in SerializedName onto
 * the fields. A key missing from the JSON leaves its field at its initial null, and the getters
 * return that null as is.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class RegisterViewModel {
    @SerializedName("auth")
    private TokenViewModel auth = null;
    @SerializedName("successMessage")
    private String successMessage = null;
    @SerializedName("orderToken")
    private String orderToken = null;
    @SerializedName("isRegistered")
    private Boolean isRegistered = null;

    public TokenViewModel getAuth() {
        return auth;
    }

    public String getOrderToken() {
        return orderToken;
    }

    public Boolean getIsRegistered() {
        return isRegistered;
    }
}
