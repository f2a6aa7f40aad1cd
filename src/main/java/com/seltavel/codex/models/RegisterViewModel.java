package com.seltavel.codex.models;

import unnamed.JsonKey;

/**
 * Every field starts null and keeps null until the JSON mapping assigns it. Because isRegistered
 * is a Boolean, null stays distinct from false.
 */
public class RegisterViewModel {
    @JsonKey("auth")
    private TokenViewModel auth = null;
    @JsonKey("successMessage")
    private String successMessage = null;
    @JsonKey("orderToken")
    private String orderToken = null;
    @JsonKey("isRegistered")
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
