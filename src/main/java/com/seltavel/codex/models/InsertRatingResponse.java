package com.seltavel.codex.models;

import unnamed.JsonName;

public class InsertRatingResponse {
  
  /**
   * Read from the "successMessage" key and exposed through getMessage.
   */
  @JsonName("successMessage")
  private String message = null;

  public String getMessage() {
    return message;
  }
}
