package com.seltavel.codex.models;

import unnamed.SerializedName;

public class SearchRequestModel   {
    
  /**
   * The JSON key is keyword regardless of the field name.
   */
  @SerializedName("keyword")
  private String keyword = null;
}
