/*
 * A Gson target for the keys successMessage and auth. Both start null and stay null when the JSON
 * leaves them out.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class RecoverViewModel {

    @SerializedName("successMessage")
    private String successMessage = null;

    @SerializedName("auth")
    private TokenViewModel auth = null;
}
