/*
 * Gson-mapped pair of a TokenViewModel and a registration flag, both with no accessors.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class AuthorizationViewModel {
    @SerializedName("auth")
    private TokenViewModel auth = null;

    @SerializedName("isRegistered")
    private Boolean isRegistered = null;
}
