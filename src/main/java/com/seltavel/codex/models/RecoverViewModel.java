package com.seltavel.codex.models;

import unnamed.JsonKey;

/**
 * No accessors; both fields stay null unless filled from their JSON keys.
 */
public class RecoverViewModel {

    @JsonKey("successMessage")
    private String successMessage = null;

    @JsonKey("auth")
    private TokenViewModel auth = null;
}
