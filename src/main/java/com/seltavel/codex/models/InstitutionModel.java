package com.seltavel.codex.models;

import unnamed.JsonName;

public class InstitutionModel {

  /**
   * A primitive int, so id reads 0 when unset, while the other fields start null.
   */
  @JsonName("id")
  private int id;

  @JsonName("name")
  private String name = null;

  @JsonName("code")
  private String code = null;

  @JsonName("image")
  private String image = null;

  @JsonName("isDefault")
  private Boolean isDefault = null;

  @JsonName("description")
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

  /**
   * name is the only field with a setter.
   */
  public void setName(String name) {
    this.name = name;
  }

  public int getId() {
    return id;
  }
}
