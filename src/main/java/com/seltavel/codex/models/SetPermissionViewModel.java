package com.seltavel.codex.models;

import unnamed.JsonField;

/**
 * Both fields start null, so getSuccessMessage can return null.
 */
public class SetPermissionViewModel {
    @JsonField("general")
    private Boolean general = null;
    @JsonField("successMessage")
    private String successMessage = null;

    public String getSuccessMessage() {
        return this.successMessage;
    }
}
