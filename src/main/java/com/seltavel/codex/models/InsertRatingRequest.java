/*
 * Write-only Gson request body that pairs a chat id with a rating and a comment; unset fields stay
 * null.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class InsertRatingRequest {
  
  @SerializedName("rating")
  private Integer rating = null;
  @SerializedName("chatId")
  private String chatId = null;
  @SerializedName("comment")
  private String comment = null;

  public void setChatId(String chatId) {
    this.chatId = chatId;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  /**
   * No range check is applied to the rating here.
   */
  public void setRating(Integer rating) {
    this.rating = rating;
  }
}
