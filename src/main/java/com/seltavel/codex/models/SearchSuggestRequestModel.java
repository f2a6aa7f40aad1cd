/*
 * Holds one keyword that Gson maps to the JSON key keyword.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class SearchSuggestRequestModel   {
    
  @SerializedName("keyword")
  private String keyword = null;
}
