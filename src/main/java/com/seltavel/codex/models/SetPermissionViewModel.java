/*
 * Gson-mapped reply holding a general flag and a success message; only the message has a getter.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class SetPermissionViewModel {
    @SerializedName("general")
    private Boolean general = null;
    @SerializedName("successMessage")
    private String successMessage = null;

    public String getSuccessMessage() {
        return this.successMessage;
    }
}
