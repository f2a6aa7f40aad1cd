/*
 * Response to a sender-info update that exposes only the "successMessage" string, which stays null
 * when that key is absent.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("WeakerAccess")
public class UpdateSenderInfoViewModel {

    @SerializedName("successMessage")
    private String successMessage = null;

    public String getSuccessMessage() {
        return successMessage;
    }

}
