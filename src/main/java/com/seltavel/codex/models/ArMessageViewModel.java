/*
 * Gson-mapped reply with a success flag and a message; only the message has a getter.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ArMessageViewModel {
    @SerializedName("success")
    private Boolean success = null;

    @SerializedName("message")
    private String message = null;

    public String getMessage() {
        return this.message;
    }
}
