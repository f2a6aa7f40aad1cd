/*
 * Receives a product detail response through Gson: each field is filled from the JSON key named in
 * its @SerializedName, and the class offers getters and no setters. The no-argument constructor
 * runs first and sets defaults, and keys absent from the JSON leave those defaults in place, which
 * is why some lists start empty while other fields start null. Primitive fields such as
 * isOnlyCargo, productType and productDeliveryType can never be null and fall back to false, 0 or
 * the constructor's value.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductDetailsViewModel {
    @SerializedName("breadCrumbs")
    private List<ProductTagCategory> breadCrumbs;
    /**
     * Which label the product page's buy button gets: 1 is the purchase label, any other value
     * add to basket; null when the server sends none.
     */
    @SerializedName("buyButtonText")
    private Integer buyButtonText;
    /**
     * clapModel and favoriteCountText get their null only from these initializers, which run
     * before the constructor body; the constructor does not set them.
     */
    @SerializedName("clap")
    private ClapModel clapModel = null;
    @SerializedName("comment")
    private CommentsViewModel comment = null;
    @SerializedName("customizables")
    private List<ProductDetailCustomizationViewModel> customizables;
    @SerializedName("errorReportReasonTypes")
    private List<NameValueModel> errorReportReasonTypes;
    @SerializedName("favoriteCountText")
    private String favoriteCountText = null;
    @SerializedName("features")
    private List<ProductDetailFeatureViewModel> features;
    @SerializedName("isOnlyCargo")
    private boolean isOnlyCargo;
    @SerializedName("marketPlaceDetails")
    private MarketPlace marketPlaceDetails;
    @SerializedName("marketplace")
    private BranchProfileViewModel marketplace;
    @SerializedName("paymentImages")
    private PaymentImages paymentImages;
    @SerializedName("product")
    private ProductDetailProductViewModel product;
    @SerializedName("productBrandWithDynamicUrl")
    private ProductBrandWithDynamicUrlModel productBrandWithDynamicUrl;
    /**
     * Primitive, so a missing key keeps the constructor's 1 rather than 0.
     */
    @SerializedName("productDeliveryType")
    private int productDeliveryType;
    @SerializedName("productSummary")
    private ProductSummaryModel productSummary;
    /**
     * Not set in the constructor, so it stays 0 when the key is missing.
     */
    @SerializedName("productType")
    private int productType;
    /**
     * The JSON key differs from the field name; renaming the field is harmless, but the annotation
     * value must keep matching the key the server sends.
     */
    @SerializedName("segmentProductViewModel")
    private SegmentProductModel segmentProductModel;
    @SerializedName("selection")
    private ProductSelectionViewModel selection;
    /**
     * Boxed, so it has three states, and callers that unbox it must handle null first.
     */
    @SerializedName("showQuantity")
    private Boolean showQuantity;
    @SerializedName("subscriptionDeliveryTextList")
    private List<String> subscriptionDeliveryTextList;
    @SerializedName("subscriptionInfoList")
    private List<String> subscriptionInfoList;
    @SerializedName("subscriptionInfoUrl")
    private String subscriptionInfoUrl;
    @SerializedName("variants")
    private List<ProductDetailVariantViewModel> variants;

    public ProductDetailsViewModel() {
        this.showQuantity = null;
        this.productDeliveryType = 1;
        this.selection = null;
        this.comment = null;
        // Starting these four lists empty means a missing key still yields an empty list, not
        // null, for that field.
        this.features = new ArrayList<>();
        this.variants = new ArrayList<>();
        this.product = null;
        this.productBrandWithDynamicUrl = null;
        this.productSummary = null;
        this.marketplace = null;
        this.customizables = new ArrayList<>();
        this.breadCrumbs = new ArrayList<>();
        this.marketPlaceDetails = null;
        // Unlike the four lists above, errorReportReasonTypes starts null, so
        // getErrorReportReasonTypes can return null.
        this.errorReportReasonTypes = null;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this model.
     */
    public List<ProductTagCategory> getBreadCrumbs() {
        return this.breadCrumbs;
    }

    public ClapModel getClapModel() {
        return this.clapModel;
    }

    public CommentsViewModel getComment() {
        return this.comment;
    }

    public List<NameValueModel> getErrorReportReasonTypes() {
        return this.errorReportReasonTypes;
    }

    public String getFavoriteCountText() {
        return this.favoriteCountText;
    }

    public List<ProductDetailFeatureViewModel> getFeatures() {
        return this.features;
    }

    public MarketPlace getMarketPlaceDetails() {
        return this.marketPlaceDetails;
    }

    public PaymentImages getPaymentImages() {
        return this.paymentImages;
    }

    public ProductDetailProductViewModel getProduct() {
        return this.product;
    }

    public ProductBrandWithDynamicUrlModel getProductBrandWithDynamicUrl() {
        return this.productBrandWithDynamicUrl;
    }

    public int getProductDeliveryType() {
        return this.productDeliveryType;
    }

    public ProductSummaryModel getProductSummary() {
        return this.productSummary;
    }

    public int getProductType() {
        return this.productType;
    }

    public SegmentProductModel getSegmentProductModel() {
        return this.segmentProductModel;
    }

    public ProductSelectionViewModel getSelection() {
        return this.selection;
    }

    public List<ProductDetailVariantViewModel> getVariants() {
        return this.variants;
    }

    public Integer getBuyButtonText() {
        return this.buyButtonText;
    }

    public boolean isOnlyCargo() {
        return this.isOnlyCargo;
    }
}
