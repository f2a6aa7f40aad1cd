/*
 * Product card model carrying identity (id, product and variant ids, codes), display texts, image
 * links, price, delivery badge data, category names, review figures and widget placement. Boxed
 * fields start as null and primitive ones as 0 or false. The one exception is the advert-event
 * flag, which starts true. Getters expose part of the fields. The setters change only the
 * favorite, collected and advert flags, the advert icon, and the widget name and sequence.
 */
package com.seltavel.codex.models;

import com.seltavel.codex.models.order.PriceViewModel;

public class ProductViewModel {
  private String variantCode;

  private Integer id = null;

  private String code = null;

  private String name = null;

  private String image = null;

  private String link = null;

  private Integer deliveryBadgeType = null;

  private String deliveryBadgeText = null;

  private String deliveryChargeText = null;

  private PriceViewModel price = null;

  private ProductBranchViewModel marketplaceBranch = null;

  private Boolean isMarketplace = null;

  private String largeImage = null;

  private Boolean isDiscountAvailable = null;

  private Boolean installment = null;

  private String installmentText = null;

  private String smallImage = null;

  private String xlargeImage = null;

  private String mediumImage = null;

  private Boolean mostSellestProduct = null;

  private Boolean isHaveVase = null;

  private String isHaveVaseText = null;

  private String information = null;

  private ProductDeliveryCity productDeliveryCity = null;

  private AdsModel adsModel = null;

  private String webLink = null;

  private String role = null;

  private Integer productId = null;

  private Integer variantId = null;

  /**
   * A primitive, so an unset group id reads as 0 rather than null.
   */
  private int productGroupId;

  private String productGroupName = null;

  private int reviewCount;

  private String advertTextIcon = null;

  private String responseTimeText = null;

  private String productCategoryId = null;

  private String eCommerceCategoryName = null;

  private String parentName = null;

  private Boolean showPriceDroppedTagAtFavoritePage = null;

  private Boolean isRequiredLegalPermission = null;

  private ProductSegmentListingEvent segmentListingEventViewModel;

  /**
   * Primitive flag read through getIsDigital; it is false unless a value is supplied.
   */
  private boolean isDigital;

  private String category = null;

  private String category0 = null;

  private String category1 = null;

  private Integer widgetSequence = null;

  private String widgetName = null;

  /**
   * Starts false and changes only through setFavorite. The getter returns a primitive, so there is
   * no null case.
   */
  private boolean favorite = false;

  private boolean isFromAni;

  private boolean isCollected = false;

  private int productType;

  /**
   * Defaults to true, so an instance counts as advert-event active until
   * setIsAdvertEventActive(false) is called.
   */
  private boolean isAdvertEventActive = true;

  /**
   * A double that reads 0.0 when never set, so getReviewRating cannot tell a missing rating from a
   * zero one.
   */
  private double reviewRating;

  private String deliveryChargeMessage;

  private DateBasedDiscount dateBasedDiscount;

  public int getReviewCount() {
    return this.reviewCount;
  }

  public double getReviewRating() {
    return this.reviewRating;
  }

  public String getRole() {
    return this.role;
  }

  public ProductSegmentListingEvent getSegmentListingEventViewModel() {
    return this.segmentListingEventViewModel;
  }

  public Boolean getShowPriceDroppedTagAtFavoritePage() {
    return this.showPriceDroppedTagAtFavoritePage;
  }

  public String getVariantCode() {
    return this.variantCode;
  }

  public String getWebLink() {
    return this.webLink;
  }

  public String getWidgetName() {
    return this.widgetName;
  }

  /**
   * Unboxes a stored value and boxes it again, returning 0 instead of null. A fresh instance
   * reports 0, setWidgetSequence(3) makes it report 3, and setWidgetSequence(null) leads back to
   * 0.
   */
  public Integer getWidgetSequence() {
    Integer integer = this.widgetSequence;
    return (integer != null) ? integer.intValue() : 0;
  }

  public String getECommerceCategoryName() {
    return this.eCommerceCategoryName;
  }

  public boolean getIsAdvertEventActive() {
    return this.isAdvertEventActive;
  }

  public boolean getIsDigital() {
    return this.isDigital;
  }

  public void setIsAdvertEventActive(boolean isAdvertEventActive) {
    this.isAdvertEventActive = isAdvertEventActive;
  }

  /**
   * advertTextIcon can be written here, but the class declares no getter for it.
   */
  public void setAdvertTextIcon(String advertTextIcon) {
    this.advertTextIcon = advertTextIcon;
  }

  public void setFavorite(boolean favorite) {
    this.favorite = favorite;
  }

  public void setIsCollected(boolean isCollected) {
    this.isCollected = isCollected;
  }

  public void setWidgetName(String widgetName) {
    this.widgetName = widgetName;
  }

  public void setWidgetSequence(Integer widgetSequence) {
    this.widgetSequence = widgetSequence;
  }

  public AdsModel getAdsModel() {
    return this.adsModel;
  }

  public String getCategory() {
    return this.category;
  }

  public String getCategory0() {
    return this.category0;
  }

  public String getCategory1() {
    return this.category1;
  }

  public String getCode() {
    return this.code;
  }

  public DateBasedDiscount getDateBasedDiscount() {
    return this.dateBasedDiscount;
  }

  public String getDeliveryBadgeText() {
    return this.deliveryBadgeText;
  }

  public Integer getDeliveryBadgeType() {
    return this.deliveryBadgeType;
  }

  public boolean getFavorite() {
    return this.favorite;
  }

  public Integer getId() {
    return this.id;
  }

  public String getImage() {
    return this.image;
  }

  public String getInformation() {
    return this.information;
  }

  /**
   * Boxed Boolean where null means no value was supplied, which differs from false. Unboxing a
   * null result throws.
   */
  public Boolean getInstallment() {
    return this.installment;
  }

  public String getInstallmentText() {
    return this.installmentText;
  }

  public boolean getIsCollected() {
    return this.isCollected;
  }

  public Boolean getIsDiscountAvailable() {
    return this.isDiscountAvailable;
  }

  public String getLink() {
    return this.link;
  }

  public String getName() {
    return this.name;
  }

  public String getParentName() {
    return this.parentName;
  }

  public PriceViewModel getPrice() {
    return this.price;
  }

  public ProductDeliveryCity getProductDeliveryCity() {
    return this.productDeliveryCity;
  }

  public int getProductGroupId() {
    return this.productGroupId;
  }

  public Integer getProductId() {
    return this.productId;
  }

  public int getProductType() {
    return this.productType;
  }

  /**
   * Boxed like the other optional flags, so callers must handle null as well as true and false.
   */
  public Boolean getIsRequiredLegalPermission() {
    return this.isRequiredLegalPermission;
  }

  public String getResponseTimeText() {
    return this.responseTimeText;
  }
}
