package com.seltavel.codex.models;

import unnamed.JsonName;

/**
 * Write-only request body; rating is boxed, so leaving it unset keeps null rather than zero.
 */
public class InsertRatingRequest {
  
  @JsonName("rating")
  private Integer rating = null;
  @JsonName("chatId")
  private String chatId = null;
  @JsonName("comment")
  private String comment = null;

  public void setChatId(String chatId) {
    this.chatId = chatId;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public void setRating(Integer rating) {
    this.rating = rating;
  }
}
