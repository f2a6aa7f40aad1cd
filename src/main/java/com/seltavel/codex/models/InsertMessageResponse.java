/*
 * Gson-read chat message reply with a chat id, a message list and a rating flag.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class InsertMessageResponse {
  
  @SerializedName("chatId")
  private String chatId = null;
  @SerializedName("messages")
  private List<Messages> messages = new ArrayList<>();
  @SerializedName("hasRating")
  private Boolean mHasRating = null;

  public String getChatId() {
    return chatId;
  }

  /**
   * Unboxes mHasRating, so the payload must contain hasRating or this call throws
   * NullPointerException.
   */
  public boolean getHasRating() {
    return mHasRating;
  }

  public List<Messages> getMessages() {
    return messages;
  }
}
