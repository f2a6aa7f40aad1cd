/*
 * Gson-read rating reply whose only value is the successMessage text.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class InsertRatingResponse {
  
  @SerializedName("successMessage")
  private String message = null;

  public String getMessage() {
    return message;
  }
}
