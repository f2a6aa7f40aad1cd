/*
 * Gson maps the single keyword field to the JSON key keyword.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class SearchRequestModel   {
    
  @SerializedName("keyword")
  private String keyword = null;
}
