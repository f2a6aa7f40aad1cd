/*
 * One choice inside a product feature group, read from JSON with its id, name, images, price, and
 * selected and active flags, plus a plain int position. Setters let id, name, price, both flags
 * and position change after parsing.
 */
package com.seltavel.codex.models;

import com.seltavel.codex.models.order.PriceViewModel;

import com.google.gson.annotations.SerializedName;

public class ProductDetailFeatureItemViewModel {
  @SerializedName("id")
  private Integer id = null;
  
  @SerializedName("name")
  private String name = null;
  
  @SerializedName("image")
  private String image = null;
  
  @SerializedName("selected")
  private Boolean selected = null;
  
  @SerializedName("isActive")
  private Boolean isActive = null;
  
  @SerializedName("price")
  private PriceViewModel price = null;
  
  @SerializedName("featureImage")
  private String featureImage = null;
  
  private int position = 0;
  
  public String getFeatureImage() {
    return this.featureImage;
  }
  
  public Integer getId() {
    return this.id;
  }
  
  public String getImage() {
    return this.image;
  }
  
  public Boolean getIsActive() {
    return this.isActive;
  }
  
  public String getName() {
    return this.name;
  }
  
  public int getPosition() {
    return this.position;
  }
  
  public PriceViewModel getPrice() {
    return this.price;
  }
  
  public Boolean getSelected() {
    return this.selected;
  }
  
  public void setId(Integer id) {
    this.id = id;
  }
  
  public void setIsActive(Boolean isActive) {
    this.isActive = isActive;
  }
  
  public void setName(String name) {
    this.name = name;
  }
  
  public void setPosition(int position) {
    this.position = position;
  }
  
  public void setPrice(PriceViewModel price) {
    this.price = price;
  }
  
  public void setSelected(Boolean selected) {
    this.selected = selected;
  }
}
