/*
 * Gson maps an email check result into a success flag and a message, both null until set from
 * JSON.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

/**
 * Checking email viewmodel
 */
public class CheckEmailViewModel
{
    @SerializedName( "success" ) private Boolean success = null;
    @SerializedName( "message" ) private String message = null;
}
