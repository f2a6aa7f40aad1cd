/*
 * Promotion entry parsed by Gson from the description, image, name, link and shortDescription
 * keys. Only the image, name and short description have getters, and any missing key leaves its
 * field null.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class Promotion {
  @SerializedName("description")
  private String description = null;

  @SerializedName("image")
  private String image = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("link")
  private String link = null;

  @SerializedName("shortDescription")
  private String shortDescription = null;

  public String getImage() {
    return image;
  }

  public String getName() {
    return name;
  }

  public String getShortDescription() {
    return shortDescription;
  }
}
