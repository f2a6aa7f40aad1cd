/*
 * Carries one product listing page (its category name, title and message, product and highlighted
 * product lists, banners, counts, filters and segment data) as a value object. The constructor
 * stores all 22 values as given; copy builds a new instance from a full argument set, and
 * copyWithDefaults$default lets a caller replace only some values by taking the rest from an
 * existing instance. equals, hashCode and toString all walk the 22 fields in constructor order,
 * and recommendedSearchSuggestModel is the one field with a setter, so it is the only value that
 * can be replaced after construction.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductListCategoryViewModel {
    private String backgroundColor;
    private List<ProductBannerViewModel> banners;
    private BranchDetailViewModel branch;
    private String categoryName;
    /**
     * firstProductDetailValueId, homepageSwitchStatus, segmentData, segmentListingEventViewModel
     * and showSuggestion are final, so only copy or copyWithDefaults$default can yield a model
     * with other values for them.
     */
    private final Integer firstProductDetailValueId;
    private Boolean hasOldPrice;
    private List<ProductViewModel> highlightedProducts;
    private final int homepageSwitchStatus;
    private boolean isAlternate;
    private boolean isRegionRequired;
    private MainFilter mainFilter;
    private String message;
    private int productCount;
    private int productCountWithoutAds;
    private List<ProductViewModel> products;
    private RecommendedSearchSuggestModel recommendedSearchSuggestModel;
    private final ProductListSegmentDataModel segmentData;
    private final ProductSegmentListingEvent segmentListingEventViewModel;
    private final boolean showSuggestion;
    private Integer storeId;
    private ProductCategoryModel subCategoryModel;
    private String title;

    /**
     * No argument is checked: any object argument may be null, and each list is kept by reference,
     * not copied, so later changes to a passed list show through the getters.
     */
    public ProductListCategoryViewModel(String categoryName, boolean isAlternate, boolean showSuggestion, BranchDetailViewModel branch, String title, String message, Integer storeId, List<ProductBannerViewModel> banners, int productCount, String backgroundColor, ProductCategoryModel subCategoryModel, Boolean hasOldPrice, List<? extends ProductViewModel> products, List<? extends ProductViewModel> highlightedProducts, boolean isRegionRequired, ProductListSegmentDataModel segmentData, ProductSegmentListingEvent segmentListingEventViewModel, Integer firstProductDetailValueId, int homepageSwitchStatus, int productCountWithoutAds, MainFilter mainFilter, RecommendedSearchSuggestModel recommendedSearchSuggestModel) {
        this.categoryName = categoryName;
        this.isAlternate = isAlternate;
        this.showSuggestion = showSuggestion;
        this.branch = branch;
        this.title = title;
        this.message = message;
        this.storeId = storeId;
        this.banners = banners;
        this.productCount = productCount;
        this.backgroundColor = backgroundColor;
        this.subCategoryModel = subCategoryModel;
        this.hasOldPrice = hasOldPrice;
        // The unchecked cast only retypes the reference; the stored object is the list the caller
        // passed, whatever its element subtype.
        this.products = (List<ProductViewModel>) products;
        this.highlightedProducts = (List<ProductViewModel>) highlightedProducts;
        this.isRegionRequired = isRegionRequired;
        this.segmentData = segmentData;
        this.segmentListingEventViewModel = segmentListingEventViewModel;
        this.firstProductDetailValueId = firstProductDetailValueId;
        this.homepageSwitchStatus = homepageSwitchStatus;
        this.productCountWithoutAds = productCountWithoutAds;
        this.mainFilter = mainFilter;
        this.recommendedSearchSuggestModel = recommendedSearchSuggestModel;
    }

    // Each set bit in mask keeps the matching value of source instead of the argument.
    public static ProductListCategoryViewModel copyWithDefaults$default(ProductListCategoryViewModel source, String categoryName, boolean isAlternate, boolean showSuggestion, BranchDetailViewModel branch, String title, String message, Integer storeId, List banners, int productCount, String backgroundColor, ProductCategoryModel subCategoryModel, Boolean hasOldPrice, List products, List highlightedProducts, boolean isRegionRequired, ProductListSegmentDataModel segmentData, ProductSegmentListingEvent segmentListingEventViewModel, Integer firstProductDetailValueId, int homepageSwitchStatus, int productCountWithoutAds, MainFilter mainFilter, RecommendedSearchSuggestModel recommendedSearchSuggestModel, int mask, java.lang.Object marker) {
        return source.copy((mask & 1) != 0 ? source.categoryName : categoryName, (mask & 2) != 0 ? source.isAlternate : isAlternate, (mask & 4) != 0 ? source.showSuggestion : showSuggestion, (mask & 8) != 0 ? source.branch : branch, (mask & 16) != 0 ? source.title : title, (mask & 32) != 0 ? source.message : message, (mask & 64) != 0 ? source.storeId : storeId, (mask & 128) != 0 ? source.banners : banners, (mask & 256) != 0 ? source.productCount : productCount, (mask & 512) != 0 ? source.backgroundColor : backgroundColor, (mask & 1024) != 0 ? source.subCategoryModel : subCategoryModel, (mask & 2048) != 0 ? source.hasOldPrice : hasOldPrice, (mask & 4096) != 0 ? source.products : products, (mask & 8192) != 0 ? source.highlightedProducts : highlightedProducts, (mask & 16384) != 0 ? source.isRegionRequired : isRegionRequired, (mask & 32768) != 0 ? source.segmentData : segmentData, (mask & 65536) != 0 ? source.segmentListingEventViewModel : segmentListingEventViewModel, (mask & 131072) != 0 ? source.firstProductDetailValueId : firstProductDetailValueId, (mask & 262144) != 0 ? source.homepageSwitchStatus : homepageSwitchStatus, (mask & 524288) != 0 ? source.productCountWithoutAds : productCountWithoutAds, (mask & 1048576) != 0 ? source.mainFilter : mainFilter, (mask & 2097152) != 0 ? source.recommendedSearchSuggestModel : recommendedSearchSuggestModel);
    }

    /**
     * Passes every argument straight to the constructor, so the new instance shares its lists and
     * nested objects with whatever the caller passed in.
     */
    public final ProductListCategoryViewModel copy(String categoryName, boolean isAlternate, boolean showSuggestion, BranchDetailViewModel branch, String title, String message, Integer storeId, List<ProductBannerViewModel> banners, int productCount, String backgroundColor, ProductCategoryModel subCategoryModel, Boolean hasOldPrice, List<? extends ProductViewModel> products, List<? extends ProductViewModel> highlightedProducts, boolean isRegionRequired, ProductListSegmentDataModel segmentData, ProductSegmentListingEvent segmentListingEventViewModel, Integer firstProductDetailValueId, int homepageSwitchStatus, int productCountWithoutAds, MainFilter mainFilter, RecommendedSearchSuggestModel recommendedSearchSuggestModel) {
        return new ProductListCategoryViewModel(categoryName, isAlternate, showSuggestion, branch, title, message, storeId, banners, productCount, backgroundColor, subCategoryModel, hasOldPrice, products, highlightedProducts, isRegionRequired, segmentData, segmentListingEventViewModel, firstProductDetailValueId, homepageSwitchStatus, productCountWithoutAds, mainFilter, recommendedSearchSuggestModel);
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public final List<ProductBannerViewModel> getBanners() {
        return this.banners;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final Integer getFirstProductDetailValueId() {
        return this.firstProductDetailValueId;
    }

    public final List<ProductViewModel> getHighlightedProducts() {
        return this.highlightedProducts;
    }

    public final int getHomepageSwitchStatus() {
        return this.homepageSwitchStatus;
    }

    public final MainFilter getMainFilter() {
        return this.mainFilter;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getProductCount() {
        return this.productCount;
    }

    public final int getProductCountWithoutAds() {
        return this.productCountWithoutAds;
    }

    /**
     * Returns the stored list, not a copy, so a caller that adds to it also changes this model's
     * equals and hashCode results.
     */
    public final List<ProductViewModel> getProducts() {
        return this.products;
    }

    public final RecommendedSearchSuggestModel getRecommendedSearchSuggestModel() {
        return this.recommendedSearchSuggestModel;
    }

    public final ProductListSegmentDataModel getSegmentData() {
        return this.segmentData;
    }

    public final ProductSegmentListingEvent getSegmentListingEventViewModel() {
        return this.segmentListingEventViewModel;
    }

    public final ProductCategoryModel getSubCategoryModel() {
        return this.subCategoryModel;
    }

    public final boolean isRegionRequired() {
        return this.isRegionRequired;
    }

    public final boolean isShowSuggestion() {
        return this.showSuggestion;
    }

    /**
     * Changes equals and hashCode results, so an instance held in a HashSet or as a HashMap key
     * should not be updated through this setter while it is stored there.
     */
    public final void setRecommendedSearchSuggestModel(RecommendedSearchSuggestModel recommendedSearchSuggestModel) {
        this.recommendedSearchSuggestModel = recommendedSearchSuggestModel;
    }

    /**
     * Compares field by field in constructor order and returns false at the first mismatch; a null
     * other fails the instanceof test, and since the class is final no subclass instance can
     * match.
     */
    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductListCategoryViewModel)) {
            return false;
        }
        ProductListCategoryViewModel productListCategoryViewModel = (ProductListCategoryViewModel) other;
        if (!Intrinsics.areEqual(this.categoryName, productListCategoryViewModel.categoryName)) {
            return false;
        }
        // The three boolean and three int fields are compared with != directly; all other fields
        // go through Intrinsics.areEqual, which treats two nulls as equal.
        if (this.isAlternate != productListCategoryViewModel.isAlternate) {
            return false;
        }
        if (this.showSuggestion != productListCategoryViewModel.showSuggestion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branch, productListCategoryViewModel.branch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, productListCategoryViewModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, productListCategoryViewModel.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeId, productListCategoryViewModel.storeId)) {
            return false;
        }
        // List equality is element by element in order, so two different list objects with equal
        // elements in the same order match.
        if (!Intrinsics.areEqual(this.banners, productListCategoryViewModel.banners)) {
            return false;
        }
        if (this.productCount != productListCategoryViewModel.productCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColor, productListCategoryViewModel.backgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subCategoryModel, productListCategoryViewModel.subCategoryModel)) {
            return false;
        }
        // hasOldPrice is a boxed Boolean, so null is not equal to FALSE here.
        if (!Intrinsics.areEqual(this.hasOldPrice, productListCategoryViewModel.hasOldPrice)) {
            return false;
        }
        // For large product lists this is the costly step, as it walks both lists and calls equals
        // on each element pair.
        if (!Intrinsics.areEqual(this.products, productListCategoryViewModel.products)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highlightedProducts, productListCategoryViewModel.highlightedProducts)) {
            return false;
        }
        if (this.isRegionRequired != productListCategoryViewModel.isRegionRequired) {
            return false;
        }
        if (!Intrinsics.areEqual(this.segmentData, productListCategoryViewModel.segmentData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.segmentListingEventViewModel, productListCategoryViewModel.segmentListingEventViewModel)) {
            return false;
        }
        // firstProductDetailValueId is an Integer compared by value through equals, so two boxes
        // holding the same number match even when they are different objects.
        if (!Intrinsics.areEqual(this.firstProductDetailValueId, productListCategoryViewModel.firstProductDetailValueId)) {
            return false;
        }
        if (this.homepageSwitchStatus != productListCategoryViewModel.homepageSwitchStatus) {
            return false;
        }
        if (this.productCountWithoutAds != productListCategoryViewModel.productCountWithoutAds) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainFilter, productListCategoryViewModel.mainFilter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendedSearchSuggestModel, productListCategoryViewModel.recommendedSearchSuggestModel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With every field null, false or 0 the result is 0, since each step adds 0 before
        // multiplying.
        String categoryName = this.categoryName;
        // lastHash holds the final field's hash, which is added without the trailing multiply by
        // 31.
        int lastHash = 0;
        // Builds the result like a base-31 number: each step adds the next field's hash and
        // multiplies by 31, nulls count as 0, and overflow wraps around silently.
        int hash = (categoryName != null ? categoryName.hashCode() : 0) * 31;
        boolean isAlternate = this.isAlternate;
        // A primitive true adds 1 and false adds 0, while the boxed hasOldPrice below adds
        // Boolean.hashCode, 1231 for TRUE and 1237 for FALSE.
        hash = (hash + (isAlternate ? 1 : 0)) * 31;
        boolean showSuggestion = this.showSuggestion;
        hash = (hash + (showSuggestion ? 1 : 0)) * 31;
        BranchDetailViewModel branch = this.branch;
        hash = (hash + (branch != null ? branch.hashCode() : 0)) * 31;
        String title = this.title;
        hash = (hash + (title != null ? title.hashCode() : 0)) * 31;
        String message = this.message;
        hash = (hash + (message != null ? message.hashCode() : 0)) * 31;
        Integer storeId = this.storeId;
        hash = (hash + (storeId != null ? storeId.hashCode() : 0)) * 31;
        List<ProductBannerViewModel> banners = this.banners;
        // productCount joins as its raw int: with productCount 5 the step is (previous + 5) * 31.
        hash = (((hash + (banners != null ? banners.hashCode() : 0)) * 31) + this.productCount) * 31;
        String backgroundColor = this.backgroundColor;
        hash = (hash + (backgroundColor != null ? backgroundColor.hashCode() : 0)) * 31;
        ProductCategoryModel subCategoryModel = this.subCategoryModel;
        hash = (hash + (subCategoryModel != null ? subCategoryModel.hashCode() : 0)) * 31;
        Boolean hasOldPrice = this.hasOldPrice;
        hash = (hash + (hasOldPrice != null ? hasOldPrice.hashCode() : 0)) * 31;
        List<ProductViewModel> products = this.products;
        hash = (hash + (products != null ? products.hashCode() : 0)) * 31;
        List<ProductViewModel> highlightedProducts = this.highlightedProducts;
        hash = (hash + (highlightedProducts != null ? highlightedProducts.hashCode() : 0)) * 31;
        boolean isRegionRequired = this.isRegionRequired;
        hash = (hash + (isRegionRequired ? 1 : 0)) * 31;
        ProductListSegmentDataModel segmentData = this.segmentData;
        hash = (hash + (segmentData != null ? segmentData.hashCode() : 0)) * 31;
        ProductSegmentListingEvent segmentListingEventViewModel = this.segmentListingEventViewModel;
        hash = (hash + (segmentListingEventViewModel != null ? segmentListingEventViewModel.hashCode() : 0)) * 31;
        Integer firstProductDetailValueId = this.firstProductDetailValueId;
        // Folds firstProductDetailValueId, homepageSwitchStatus and productCountWithoutAds in one
        // expression, with the two ints added raw as productCount is.
        hash = (((((hash + (firstProductDetailValueId != null ? firstProductDetailValueId.hashCode() : 0)) * 31) + this.homepageSwitchStatus) * 31) + this.productCountWithoutAds) * 31;
        MainFilter mainFilter = this.mainFilter;
        hash = (hash + (mainFilter != null ? mainFilter.hashCode() : 0)) * 31;
        RecommendedSearchSuggestModel recommendedSearchSuggestModel = this.recommendedSearchSuggestModel;
        // A null recommendedSearchSuggestModel leaves lastHash at 0, so the result is just the
        // running hash.
        if (recommendedSearchSuggestModel != null) {
            lastHash = recommendedSearchSuggestModel.hashCode();
        }
        return hash + lastHash;
    }

    @Override
    public String toString() {
        // Embeds the toString of every nested object and list, so for long product lists the text
        // grows with each element.
        return "ProductListCategoryViewModel(categoryName=" + this.categoryName + ", isAlternate=" + this.isAlternate + ", showSuggestion=" + this.showSuggestion + ", branch=" + this.branch + ", title=" + this.title + ", message=" + this.message + ", storeId=" + this.storeId + ", banners=" + this.banners + ", productCount=" + this.productCount + ", backgroundColor=" + this.backgroundColor + ", subCategoryModel=" + this.subCategoryModel + ", hasOldPrice=" + this.hasOldPrice + ", products=" + this.products + ", highlightedProducts=" + this.highlightedProducts + ", isRegionRequired=" + this.isRegionRequired + ", segmentData=" + this.segmentData + ", segmentListingEventViewModel=" + this.segmentListingEventViewModel + ", firstProductDetailValueId=" + this.firstProductDetailValueId + ", homepageSwitchStatus=" + this.homepageSwitchStatus + ", productCountWithoutAds=" + this.productCountWithoutAds + ", mainFilter=" + this.mainFilter + ", recommendedSearchSuggestModel=" + this.recommendedSearchSuggestModel + ")";
    }
}
