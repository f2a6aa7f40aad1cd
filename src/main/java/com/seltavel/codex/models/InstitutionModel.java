/*
 * Gson-read institution entry with an id, name, code, image, default flag and description; only
 * the name can be changed after reading.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class InstitutionModel {

  /**
   * A primitive int, so a missing id key leaves 0 rather than null.
   */
  @SerializedName("id")
  private int id;

  @SerializedName("name")
  private String name = null;

  @SerializedName("code")
  private String code = null;

  @SerializedName("image")
  private String image = null;

  @SerializedName("isDefault")
  private Boolean isDefault = null;

  @SerializedName("description")
  private String description = null;

  public String getCode() {
    return code;
  }

  public String getDescription() {
    return description;
  }

  public String getImage() {
    return image;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getId() {
    return id;
  }
}
