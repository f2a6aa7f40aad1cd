/*
 * Gson target carrying one success text, which is null when the JSON omits it.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class NotificationMessageViewModel {
    @SerializedName("successMessage")
    private String successMessage = null;

    public String getSuccessMessage() {
        return successMessage;
    }
}
