/*
 * Tag or category entry parsed by Gson with an id, name, link, image link and breadcrumb type.
 * Only the name and link have getters.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ProductTagCategory {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("link")
  private String link = null;

  @SerializedName("imageLink")
  private String imageLink = null;

  @SerializedName("breadCrumpType")
  private BreadCrumpTypeEnum breadCrumpType = null;

  public String getLink() {
    return link;
  }

  public String getName() {
    return name;
  }

  public enum BreadCrumpTypeEnum {
    /**
     * Gson matches the JSON strings "Store" and "Tag" through these annotations, not through the
     * constant names. Any other string leaves the field null.
     */
    @SerializedName("Store")
    STORE("Store"),

    @SerializedName("Tag")
    TAG("Tag");

    private String value;

    private BreadCrumpTypeEnum(String value) {
      this.value = value;
    }

    /**
     * Returns the JSON spelling, for example "Store" rather than "STORE".
     */
    @Override
    public String toString() {
      return value;
    }
  }
}
