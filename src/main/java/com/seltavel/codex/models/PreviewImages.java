/*
 * Holds one image URL, bound to the JSON key url, with a getter and setter.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class PreviewImages {
  @SerializedName("url")
  private String url = null;


  public String getUrl() {
    return url;
  }
  public void setUrl(String url) {
    this.url = url;
  }
}
