/*
 * A named group of feature items read from JSON, with a kind code and the list of items. kindIds
 * is a separate integer list that starts empty. Both lists start empty, so an absent key yields an
 * empty list.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductDetailFeatureViewModel {
  @SerializedName("kind")
  private Integer kind = null;
  
  @SerializedName("type")
  private Integer type = null;
  
  @SerializedName("name")
  private String name = null;
  
  @SerializedName("enable")
  private Boolean enable = null;
  
  @SerializedName("list")
  private List<ProductDetailFeatureItemViewModel> list = new ArrayList();
  
  /**
   * Has no JSON annotation. getKindIds returns this list directly, so callers fill or read it
   * through that reference.
   */
  private List<Integer> kindIds = new ArrayList();
  
  private int position;
  
  public Integer getKind() {
    return this.kind;
  }
  
  public List<Integer> getKindIds() {
    return this.kindIds;
  }
  
  public List<ProductDetailFeatureItemViewModel> getList() {
    return this.list;
  }
  
  public String getName() {
    return this.name;
  }
}
