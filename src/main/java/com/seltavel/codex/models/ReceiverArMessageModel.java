/*
 * Message payload parsed by Gson with a url, an authanticateType code, a message and an error
 * message. Each has a getter and is null when its key is missing from the JSON.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ReceiverArMessageModel {
  @SerializedName("url")
  private String url = null;

  @SerializedName("authanticateType")
  private Integer authanticateType = null;

  @SerializedName("message")
  private String message = null;

  @SerializedName("errorMessage")
  private String errorMessage = null;

  public Integer getAuthanticateType() {
    return authanticateType;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public String getMessage() {
    return message;
  }

  public String getUrl() {
    return url;
  }
}
