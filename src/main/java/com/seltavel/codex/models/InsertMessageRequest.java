/*
 * Write-only Gson request body for a chat message. Callers fill the agent, client, chat, message
 * text, order item token and source type through setters, and any field left unset stays null.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class InsertMessageRequest {
  
  /**
   * No setter validates its argument, so null or empty values pass straight into the payload.
   */
  @SerializedName("agentId")
  private Integer agentId = null;
  @SerializedName("clientId")
  private Integer clientId = null;
  @SerializedName("chatId")
  private String chatId = null;
  @SerializedName("message")
  private String message = null;
  @SerializedName("orderItemToken")
  private String orderItemToken = null;
  @SerializedName("sourceType")
  private Integer sourceType = null;

  public void setAgentId(Integer agentId) {
    this.agentId = agentId;
  }

  public void setChatId(String chatId) {
    this.chatId = chatId;
  }

  public void setClientId(Integer clientId) {
    this.clientId = clientId;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setOrderItemToken(String orderItemToken) {
    this.orderItemToken = orderItemToken;
  }

  public void setSourceType(Integer sourceType) {
    this.sourceType = sourceType;
  }
}
