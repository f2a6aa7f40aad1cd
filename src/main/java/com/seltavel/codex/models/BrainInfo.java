/*
 * Gson-mapped pair of a bank order id and a token, exposed through getters and never assigned
 * inside the class.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public final class BrainInfo {

    @SerializedName("bankOrderId")
    private String bankOrderId;
    @SerializedName("token")
    private String token;

    final public String getBankOrderId() {
        return this.bankOrderId;
    }

    final public String getToken() {
        return this.token;
    }
}
