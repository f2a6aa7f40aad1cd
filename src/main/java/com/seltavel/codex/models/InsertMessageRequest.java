package com.seltavel.codex.models;

import unnamed.JsonName;

/**
 * Write-only request body. Fields start null and change only through setters, so an unset Integer
 * stays null rather than zero.
 */
public class InsertMessageRequest {
  
  @JsonName("agentId")
  private Integer agentId = null;
  @JsonName("clientId")
  private Integer clientId = null;
  @JsonName("chatId")
  private String chatId = null;
  @JsonName("message")
  private String message = null;
  @JsonName("orderItemToken")
  private String orderItemToken = null;
  @JsonName("sourceType")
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
