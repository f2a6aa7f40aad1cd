/*
 * Carries one email string under the JSON key "email"; it is null until set.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordModel {

    @SerializedName("email")
    private String email = null;

}
