package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

/**
 * Model class that represents a response from Update Order Card Info .
 */

@SuppressWarnings({"unused", "WeakerAccess"})
public class UpdateOrderCardInfoViewModel {

    // This is null when the response has no "successMessage" key.
    @SerializedName("successMessage")
    private String successMessage = null;

    public String getSuccessMessage() {
        return successMessage;
    }
}
