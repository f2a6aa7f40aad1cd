package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * All fields start null, so getToken returns null until token is assigned.
 */
public class PayPalParameters {

    @kr5("id")
    private String id = null;

    @kr5("path")
    private String path = null;

    @kr5("token")
    private String token = null;

    public PayPalParameters() {
    }

    public String getToken() {
        return this.token;
    }
}
