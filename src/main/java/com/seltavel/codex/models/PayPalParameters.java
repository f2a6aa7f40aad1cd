/*
 * Gson-decoded id, path and token strings. Only token has a getter, and each value stays null when
 * its key is absent.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class PayPalParameters {

    @SerializedName("id")
    private String id = null;

    @SerializedName("path")
    private String path = null;

    @SerializedName("token")
    private String token = null;

    public PayPalParameters() {
    }

    public String getToken() {
        return this.token;
    }
}
