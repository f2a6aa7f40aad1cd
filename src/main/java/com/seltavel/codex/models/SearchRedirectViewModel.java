/*
 * Gson maps title, url and a numeric type from matching JSON keys; all start null.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class SearchRedirectViewModel   {
    
  @SerializedName("title")
  private String title = null;

    
  @SerializedName("url")
  private String url = null;

    
  @SerializedName("type")
  private Integer type = null;
}
