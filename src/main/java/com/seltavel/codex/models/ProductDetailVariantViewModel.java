/*
 * One product variant as parsed from JSON. It holds codes and names, a price and date-based
 * discount, images, components, customizable parts, stock and display flags, and the ids listed
 * under featuresOfVariant. Getters return the stored objects directly. featuresOfVariant is the
 * only field that can be replaced after parsing. List fields start empty, so an absent key gives
 * an empty list, while other object fields are null when absent.
 */
package com.seltavel.codex.models;

import com.seltavel.codex.models.order.PriceViewModel;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductDetailVariantViewModel {
    @SerializedName("canvas")
    private ProductCanvasViewModel canvas = null;
    @SerializedName("code")
    private String code = null;
    @SerializedName("components")
    private List<ProductComponentViewModel> components = new ArrayList();
    /**
     * Each entry pairs a customization detail with its properties and can be passed through a
     * Parcel.
     */
    @SerializedName("customizables")
    private List<ProductDetailCustomizationViewModel> customizables = new ArrayList();
    /**
     * Has no initializer, so it is null when the response has no dateBasedDiscount.
     */
    @SerializedName("dateBasedDiscount")
    private DateBasedDiscount dateBasedDiscount;
    /**
     * Integer ids read from featuresOfVariant; setFeaturesOfVariant replaces the whole list.
     */
    @SerializedName("featuresOfVariant")
    private List<Integer> featuresOfVariant = new ArrayList();
    @SerializedName("id")
    private Integer id = null;
    @SerializedName("images")
    private List<String> images = new ArrayList();
    @SerializedName("isActive")
    private Boolean isActive = null;
    @SerializedName("isDefault")
    private Boolean isDefault = null;
    @SerializedName("isDiscountAvailable")
    private Boolean isDiscountAvailable = null;
    @SerializedName("link")
    private String link = null;
    /**
     * Nullable, so a missing key reads as null, not zero.
     */
    @SerializedName("maxStockQuantity")
    private Integer maxStockQuantity = null;
    @SerializedName("name")
    private String name = null;
    @SerializedName("originalImageUrl")
    private String originalImageUrl = null;
    @SerializedName("personalizedProductImageUrl")
    private String personalizedProductImageUrl = null;
    @SerializedName("price")
    private PriceViewModel price = null;
    @SerializedName("productRelation")
    private ProductRelationViewModel productRelation = null;
    @SerializedName("sequence")
    private Integer sequence = null;
    @SerializedName("showQuantity")
    private Boolean showQuantity = null;
    @SerializedName("stockCheck")
    private Boolean stockCheck = null;

    public ProductCanvasViewModel getCanvas() {
        return this.canvas;
    }

    public String getCode() {
        return this.code;
    }

    public List<ProductComponentViewModel> getComponents() {
        return this.components;
    }

    public List<ProductDetailCustomizationViewModel> getCustomizables() {
        return this.customizables;
    }

    public DateBasedDiscount getDateBasedDiscount() {
        return this.dateBasedDiscount;
    }

    public List<Integer> getFeaturesOfVariant() {
        return this.featuresOfVariant;
    }

    public Integer getId() {
        return this.id;
    }

    public List<String> getImages() {
        return this.images;
    }

    public Boolean getIsActive() {
        return this.isActive;
    }

    public Boolean getIsDefault() {
        return this.isDefault;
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

    public String getOriginalImageUrl() {
        return this.originalImageUrl;
    }

    public String getPersonalizedProductImageUrl() {
        return this.personalizedProductImageUrl;
    }

    public PriceViewModel getPrice() {
        return this.price;
    }

    public ProductRelationViewModel getProductRelation() {
        return this.productRelation;
    }

    public Boolean getShowQuantity() {
        return this.showQuantity;
    }

    public Boolean getStockCheck() {
        return this.stockCheck;
    }

    /**
     * Stores the given reference as is. A null argument makes getFeaturesOfVariant return null,
     * and later changes to the caller's list show up here.
     */
    public void setFeaturesOfVariant(List<Integer> featuresOfVariant) {
        this.featuresOfVariant = featuresOfVariant;
    }
}
