/*
 * Gson target for four message texts, each null until its JSON key supplies a value;
 * successMessage is the only one readable through a getter.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class MessageViewModel {
    @SerializedName("successMessage")
    private String successMessage = null;
    @SerializedName("message")
    private String message = null;
    @SerializedName("title")
    private String title = null;
    @SerializedName("buttonText")
    private String buttonText = null;

    public String getSuccessMessage() {
        return successMessage;
    }
}
