/*
 * Gson model for a success flag and a message string, both starting null.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class DigitalMessageViewModel {
   @SerializedName("success")
   private Boolean success = null;
   @SerializedName("message")
   private String message = null;
}
