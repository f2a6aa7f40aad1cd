/*
 * Product-level data for the detail view as parsed from JSON. It holds identifiers (id, group,
 * variant, category, branch and first detail value), names and codes, a description, legal
 * permission data, segment and category texts, images, installment data and technical details. The
 * class has only getters, so its values come from deserialization. Fields without an initializer,
 * such as categoryId or technicalDetails, are null when absent, while images starts as an empty
 * list.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductDetailProductViewModel {
  @SerializedName("id")
  private Integer id = null;
  
  @SerializedName("isActive")
  private Boolean isActive = null;
  
  @SerializedName("name")
  private String name = null;
  
  @SerializedName("code")
  private String code = null;
  
  @SerializedName("groupId")
  private Integer groupId = null;
  
  /**
   * Nested object holding the short and long description texts; null when the JSON has no
   * description.
   */
  @SerializedName("description")
  private ProductDetailDescriptionViewModel description = null;
  
  @SerializedName("variantId")
  private Integer variantId = null;
  
  /**
   * Has no initializer, but object fields still default to null, so it behaves like the fields set
   * to null above.
   */
  @SerializedName("categoryId")
  private Integer categoryId;
  
  @SerializedName("legalPermissionData")
  private ProductDetailsLegalPermissionData legalPermissionData;
  
  @SerializedName("productSegmentGroupType")
  private String productSegmentGroupType;
  
  @SerializedName("marketingCategory")
  private String marketingCategory = null;
  
  @SerializedName("isWeekendActive")
  private Boolean isWeekendActive = null;
  
  @SerializedName("link")
  private String link = null;
  
  @SerializedName("isFromPredictEngine")
  private Boolean isFromPredictEngine = null;
  
  @SerializedName("guid")
  private String guid = null;
  
  @SerializedName("groupName")
  private String groupName = null;
  
  @SerializedName("images")
  private List<String> images = new ArrayList();
  
  @SerializedName("isDiscountAvailable")
  private Boolean isDiscountAvailable = null;
  
  @SerializedName("installment")
  private InstallmentImageViewModel installment = null;
  
  @SerializedName("isCrossVariant")
  private Boolean isCrossVariant = null;
  
  @SerializedName("showVariants")
  private Boolean showVariants = null;
  
  /**
   * Read from the JSON key productTechnicalDetails. Unlike images it has no empty-list default, so
   * getTechnicalDetails can return null.
   */
  @SerializedName("productTechnicalDetails")
  private List<TechnicalModel> technicalDetails;
  
  @SerializedName("uniqueIdNumber")
  private String uniqueIdNumber;
  
  /**
   * A nullable Integer, so a missing productBranchId reads as null rather than 0.
   */
  @SerializedName("productBranchId")
  private Integer productBranchId;
  
  @SerializedName("marketPlaceText")
  private String marketPlaceText = null;
  
  @SerializedName("ecommerceCategoryName")
  private String ecommerceCategoryName = null;
  
  @SerializedName("firstProductDetailValueId")
  private Integer firstProductDetailValueId = null;
  
  public Integer getCategoryId() {
    return this.categoryId;
  }
  
  public String getCode() {
    return this.code;
  }
  
  public ProductDetailDescriptionViewModel getDescription() {
    return this.description;
  }
  
  public String getEcommerceCategoryName() {
    return this.ecommerceCategoryName;
  }
  
  public Integer getFirstProductDetailValueId() {
    return this.firstProductDetailValueId;
  }
  
  public Integer getGroupId() {
    return this.groupId;
  }
  
  public Integer getId() {
    return this.id;
  }
  
  public Boolean getIsActive() {
    return this.isActive;
  }
  
  public Boolean getIsCrossVariant() {
    return this.isCrossVariant;
  }
  
  public ProductDetailsLegalPermissionData getLegalPermissionData() {
    return this.legalPermissionData;
  }
  
  public String getLink() {
    return this.link;
  }
  
  public String getMarketPlaceText() {
    return this.marketPlaceText;
  }
  
  public String getMarketingCategory() {
    return this.marketingCategory;
  }
  
  public String getName() {
    return this.name;
  }
  
  public Integer getProductBranchId() {
    return this.productBranchId;
  }
  
  public String getProductSegmentGroupType() {
    return this.productSegmentGroupType;
  }
  
  public Boolean getShowVariants() {
    return this.showVariants;
  }
  
  public List<TechnicalModel> getTechnicalDetails() {
    return this.technicalDetails;
  }
  
  public String getUniqueIdNumber() {
    return this.uniqueIdNumber;
  }
}
