/*
 * Holds a product-selection payload that Gson fills from JSON, matching each field to the key in
 * its SerializedName annotation. A field whose key is missing stays null. Nested view models carry
 * the shared detail data, the date, add-to-cart availability, region delivery and the installment
 * image. Several lists carry per-variant and general sales information. Only some fields have
 * getters, and only the date and the add-to-cart model can be replaced after parsing, through
 * their setters.
 */
package com.seltavel.codex.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductSelectionViewModel {
  @SerializedName("commonModel")
  private ProductDetailCommonViewModel commonModel = null;

  @SerializedName("isUploadPictureText")
  private BoldTextModel isUploadPictureText = null;

  @SerializedName("date")
  private ProductDetailDateViewModel date = null;

  @SerializedName("productAvailable")
  private ProductAddToCartViewModel productAvailable = null;

  @SerializedName("regionModel")
  private ProductDetailRegionDeliveryViewModel regionModel = null;

  @SerializedName("installment")
  private InstallmentImageViewModel installment = null;

  /**
   * Per-variant sales entries, each carrying its own product id, variant id and delivery text. The
   * class declares no getter for this list.
   */
  @SerializedName("variantBasedSalesInfo")
  private List<ProductVariantBasedSalesInfoModel> variantBasedSalesInfo;

  @SerializedName("salesInformations")
  private List<String> salesInformations = null;

  @SerializedName("subscriptionFrequencyInfo")
  private List<BaseItemModel> subscriptionFrequencyInfo;

  @SerializedName("salesInformationsWithIcon")
  private List<SalesInformation> salesInformationsWithIcon;

  @SerializedName("deliveryText")
  private String deliveryText = null;

  /**
   * The JSON key "showAlternateProductForSameDay" differs from the field name. Renaming the field
   * changes nothing, but editing the annotation changes which key is read.
   */
  @SerializedName("showAlternateProductForSameDay")
  private Boolean showAlternateProduct = null;

  @SerializedName("datePickerDateItems")
  private List<DatePickerDateItems> datePickerDateItems;

  public ProductDetailCommonViewModel getCommonModel() {
    return commonModel;
  }

  public ProductDetailDateViewModel getDate() {
    return date;
  }

  public List<DatePickerDateItems> getDatePickerDateItems() {
    return datePickerDateItems;
  }

  public String getDeliveryText() {
    return deliveryText;
  }

  public InstallmentImageViewModel getInstallment() {
    return installment;
  }

  public BoldTextModel getIsUploadPictureText() {
    return isUploadPictureText;
  }

  public ProductAddToCartViewModel getProductAvailable() {
    return productAvailable;
  }

  public ProductDetailRegionDeliveryViewModel getRegionModel() {
    return regionModel;
  }

  public List<SalesInformation> getSalesInformationsWithIcon() {
    return salesInformationsWithIcon;
  }

  /**
   * Returns a boxed Boolean, so a missing key yields null, and unboxing it directly would throw.
   */
  public Boolean getShowAlternateProduct() {
    return showAlternateProduct;
  }

  /**
   * Replaces the parsed date model in place, so any caller holding this instance sees the new
   * value.
   */
  public void setDate(ProductDetailDateViewModel date) {
    this.date = date;
  }

  public void setProductAvailable(ProductAddToCartViewModel productAvailable) {
    this.productAvailable = productAvailable;
  }
}
