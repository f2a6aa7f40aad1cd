/*
 * Gson model for a phone string and a decryptPhone string, both null until deserialized.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class DigitalMessagePhoneViewModel {
   @SerializedName("phone")
   private String phone = null;
   @SerializedName("decryptPhone")
   private String decryptPhone = null;
}
