/*
 * Holds one coupon as a record of 21 fields. Only isCollected and orderLink can change after
 * construction, through setters. Callers build it with the full constructor, the mask-driven
 * defaulting constructor, or copy and copy$default, and read it through getters and the display
 * helpers. isProductType decides whether the display link and description come from the first
 * entry of productList or from the coupon's own orderLink and description. isLinkMissing builds on
 * that display link. equals, hashCode and toString cover all 21 fields, including the two mutable
 * ones.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CouponModel {
    /**
     * Day-month-year followed by 24-hour hour, minute and second, in the pattern letters of
     * java.text.SimpleDateFormat and java.time formatters; HH reads hours 00 to 23.
     */
    public static final String COUPON_DATE_FORMAT = "dd-MM-yyyy HH:mm:ss";
    /**
     * Dot-separated day.month.year pattern with no time part.
     */
    public static final String COUPON_SMALL_UI_DATE_FORMAT = "dd.MM.yyyy";
    /**
     * Shared instance of the empty Companion class, built with a null marker that its constructor
     * ignores.
     */
    public static final Companion Companion = new Companion(null);
    private final String branchName;
    private final String campaignId;
    private final String categoryName;
    private final String collectButtonUrl;
    private final String currencySymbol;
    /**
     * Nullable; equality goes through Double.equals, so NaN equals NaN while 0.0 and -0.0 differ,
     * and the same holds for minBasketPrice.
     */
    private final Double discountValue;
    private final String discountAmountText;
    private final String discountValueText;
    private final String endDate;
    private final boolean isSpecificAudienceTarget;
    /**
     * Three states: null, TRUE or FALSE. isLinkMissing counts only TRUE as collected, so null
     * behaves like FALSE there.
     */
    private Boolean isCollected;
    /**
     * May be null; isProductType then returns false and the coupon is handled like a non-product
     * coupon.
     */
    private final CouponsCouponType couponType;
    private final String description;
    private final String logo;
    private final String minBasketPriceText;
    private final Double minBasketPrice;
    /**
     * getDisplayOrderLink ignores this for Product and CsBranch coupons.
     */
    private String orderLink;
    /**
     * Nullable and may be empty; the display helpers read only its first element.
     */
    private final List<CouponsProductModel> productList;
    private final String sectionTitle;
    private final String specificAudienceTargetText;
    private final String startDate;

    public CouponModel() {
        // Mask 2097151 is 2^21 − 1, with all 21 low bits set, so the defaulting constructor
        // replaces every argument: each reference field becomes null and isSpecificAudienceTarget
        // becomes false.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, 2097151, null);
    }

    /**
     * Stores every argument as given, without null checks or copying, so productList is the
     * caller's own list instance.
     */
    public CouponModel(String branchName, String campaignId, String categoryName, String collectButtonUrl, String currencySymbol, Double discountValue, String endDate, Boolean isCollected, Double minBasketPrice, CouponsCouponType couponType, String description, String logo, String orderLink, List<CouponsProductModel> productList, String startDate, String sectionTitle, String minBasketPriceText, String discountValueText, String discountAmountText, boolean isSpecificAudienceTarget, String specificAudienceTargetText) {
        this.branchName = branchName;
        this.campaignId = campaignId;
        this.categoryName = categoryName;
        this.collectButtonUrl = collectButtonUrl;
        this.currencySymbol = currencySymbol;
        this.discountValue = discountValue;
        this.endDate = endDate;
        this.isCollected = isCollected;
        this.minBasketPrice = minBasketPrice;
        this.couponType = couponType;
        this.description = description;
        this.logo = logo;
        this.orderLink = orderLink;
        this.productList = productList;
        this.startDate = startDate;
        this.sectionTitle = sectionTitle;
        this.minBasketPriceText = minBasketPriceText;
        this.discountValueText = discountValueText;
        this.discountAmountText = discountAmountText;
        this.isSpecificAudienceTarget = isSpecificAudienceTarget;
        this.specificAudienceTargetText = specificAudienceTargetText;
    }

    /**
     * Each mask bit selects one parameter in declaration order, from bit 0 for branchName to bit
     * 20 for specificAudienceTargetText. A set bit discards the passed value and uses null, or
     * false for isSpecificAudienceTarget. Example: mask 4096 (bit 12) nulls only orderLink. The
     * marker argument is never read.
     */
    public CouponModel(String branchName, String campaignId, String categoryName, String collectButtonUrl, String currencySymbol, Double discountValue, String endDate, Boolean isCollected, Double minBasketPrice, CouponsCouponType couponType, String description, String logo, String orderLink, List productList, String startDate, String sectionTitle, String minBasketPriceText, String discountValueText, String discountAmountText, boolean isSpecificAudienceTarget, String specificAudienceTargetText, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : branchName, (mask & 2) != 0 ? null : campaignId, (mask & 4) != 0 ? null : categoryName, (mask & 8) != 0 ? null : collectButtonUrl, (mask & 16) != 0 ? null : currencySymbol, (mask & 32) != 0 ? null : discountValue, (mask & 64) != 0 ? null : endDate, (mask & 128) != 0 ? null : isCollected, (mask & 256) != 0 ? null : minBasketPrice, (mask & 512) != 0 ? null : couponType, (mask & 1024) != 0 ? null : description, (mask & 2048) != 0 ? null : logo, (mask & 4096) != 0 ? null : orderLink, (mask & 8192) != 0 ? null : productList, (mask & 16384) != 0 ? null : startDate, (mask & 32768) != 0 ? null : sectionTitle, (mask & 65536) != 0 ? null : minBasketPriceText, (mask & 131072) != 0 ? null : discountValueText, (mask & 262144) != 0 ? null : discountAmountText, (mask & 524288) != 0 ? false : isSpecificAudienceTarget, (mask & 1048576) != 0 ? null : specificAudienceTargetText);
    }

    /**
     * The mask works the other way from the constructor's: a set bit keeps the field from
     * couponModel and a clear bit takes the passed argument. To change only orderLink, clear bit
     * 12 and set the rest: 2097151 − 4096 = 2093055. The last parameter is never read.
     */
    public static CouponModel copy$default(CouponModel couponModel, String branchName, String campaignId, String categoryName, String collectButtonUrl, String currencySymbol, Double discountValue, String endDate, Boolean isCollected, Double minBasketPrice, CouponsCouponType couponType, String description, String logo, String orderLink, List productList, String startDate, String sectionTitle, String minBasketPriceText, String discountValueText, String discountAmountText, boolean isSpecificAudienceTarget, String specificAudienceTargetText, int mask, java.lang.Object ignored) {
        return couponModel.copy((mask & 1) != 0 ? couponModel.branchName : branchName, (mask & 2) != 0 ? couponModel.campaignId : campaignId, (mask & 4) != 0 ? couponModel.categoryName : categoryName, (mask & 8) != 0 ? couponModel.collectButtonUrl : collectButtonUrl, (mask & 16) != 0 ? couponModel.currencySymbol : currencySymbol, (mask & 32) != 0 ? couponModel.discountValue : discountValue, (mask & 64) != 0 ? couponModel.endDate : endDate, (mask & 128) != 0 ? couponModel.isCollected : isCollected, (mask & 256) != 0 ? couponModel.minBasketPrice : minBasketPrice, (mask & 512) != 0 ? couponModel.couponType : couponType, (mask & 1024) != 0 ? couponModel.description : description, (mask & 2048) != 0 ? couponModel.logo : logo, (mask & 4096) != 0 ? couponModel.orderLink : orderLink, (mask & 8192) != 0 ? couponModel.productList : productList, (mask & 16384) != 0 ? couponModel.startDate : startDate, (mask & 32768) != 0 ? couponModel.sectionTitle : sectionTitle, (mask & 65536) != 0 ? couponModel.minBasketPriceText : minBasketPriceText, (mask & 131072) != 0 ? couponModel.discountValueText : discountValueText, (mask & 262144) != 0 ? couponModel.discountAmountText : discountAmountText, (mask & 524288) != 0 ? couponModel.isSpecificAudienceTarget : isSpecificAudienceTarget, (mask & 1048576) != 0 ? couponModel.specificAudienceTargetText : specificAudienceTargetText);
    }

    /**
     * Builds a fresh instance from exactly the given values and reads nothing from this, so every
     * field must be passed; the list reference is shared with the new instance.
     */
    public final CouponModel copy(String branchName, String campaignId, String categoryName, String collectButtonUrl, String currencySymbol, Double discountValue, String endDate, Boolean isCollected, Double minBasketPrice, CouponsCouponType couponType, String description, String logo, String orderLink, List<CouponsProductModel> productList, String startDate, String sectionTitle, String minBasketPriceText, String discountValueText, String discountAmountText, boolean isSpecificAudienceTarget, String specificAudienceTargetText) {
        return new CouponModel(branchName, campaignId, categoryName, collectButtonUrl, currencySymbol, discountValue, endDate, isCollected, minBasketPrice, couponType, description, logo, orderLink, productList, startDate, sectionTitle, minBasketPriceText, discountValueText, discountAmountText, isSpecificAudienceTarget, specificAudienceTargetText);
    }

    public final String getBranchName() {
        return this.branchName;
    }

    public final String getCampaignId() {
        return this.campaignId;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponModel)) {
            return false;
        }
        CouponModel couponModel = (CouponModel) obj;
        // Compares all 21 fields in constructor order. Intrinsics.areEqual treats two nulls as
        // equal and otherwise calls equals, while the couponType enum is compared by identity.
        // Because isCollected and orderLink take part, calling their setters changes whether two
        // instances are equal.
        return Intrinsics.areEqual(this.branchName, couponModel.branchName) && Intrinsics.areEqual(this.campaignId, couponModel.campaignId) && Intrinsics.areEqual(this.categoryName, couponModel.categoryName) && Intrinsics.areEqual(this.collectButtonUrl, couponModel.collectButtonUrl) && Intrinsics.areEqual(this.currencySymbol, couponModel.currencySymbol) && Intrinsics.areEqual(this.discountValue, couponModel.discountValue) && Intrinsics.areEqual(this.endDate, couponModel.endDate) && Intrinsics.areEqual(this.isCollected, couponModel.isCollected) && Intrinsics.areEqual(this.minBasketPrice, couponModel.minBasketPrice) && this.couponType == couponModel.couponType && Intrinsics.areEqual(this.description, couponModel.description) && Intrinsics.areEqual(this.logo, couponModel.logo) && Intrinsics.areEqual(this.orderLink, couponModel.orderLink) && Intrinsics.areEqual(this.productList, couponModel.productList) && Intrinsics.areEqual(this.startDate, couponModel.startDate) && Intrinsics.areEqual(this.sectionTitle, couponModel.sectionTitle) && Intrinsics.areEqual(this.minBasketPriceText, couponModel.minBasketPriceText) && Intrinsics.areEqual(this.discountValueText, couponModel.discountValueText) && Intrinsics.areEqual(this.discountAmountText, couponModel.discountAmountText) && this.isSpecificAudienceTarget == couponModel.isSpecificAudienceTarget && Intrinsics.areEqual(this.specificAudienceTargetText, couponModel.specificAudienceTargetText);
    }

    public final CouponsCouponType getCouponType() {
        return this.couponType;
    }

    public final String getDiscountAmountText() {
        return this.discountAmountText;
    }

    public final String getDiscountValueText() {
        return this.discountValueText;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getMinBasketPriceText() {
        return this.minBasketPriceText;
    }

    public final List<CouponsProductModel> getProductList() {
        return this.productList;
    }

    public final String getSectionTitle() {
        return this.sectionTitle;
    }

    public final String getSpecificAudienceTargetText() {
        return this.specificAudienceTargetText;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final boolean isProductType() {
        // Cs, CsCategory, Category, Branch, None and a null type all return false.
        return this.couponType == CouponsCouponType.Product || this.couponType == CouponsCouponType.CsBranch;
    }

    @Override
    public int hashCode() {
        String branchName = this.branchName;
        // Uses the 31-multiplier polynomial over the same fields as equals, in the same order,
        // with null contributing 0. Int overflow wraps silently, which does not matter for
        // hashing, and equal instances always hash alike.
        int hashCode = (branchName == null ? 0 : branchName.hashCode()) * 31;
        String campaignId = this.campaignId;
        hashCode = (hashCode + (campaignId == null ? 0 : campaignId.hashCode())) * 31;
        String categoryName = this.categoryName;
        hashCode = (hashCode + (categoryName == null ? 0 : categoryName.hashCode())) * 31;
        String collectButtonUrl = this.collectButtonUrl;
        hashCode = (hashCode + (collectButtonUrl == null ? 0 : collectButtonUrl.hashCode())) * 31;
        String currencySymbol = this.currencySymbol;
        hashCode = (hashCode + (currencySymbol == null ? 0 : currencySymbol.hashCode())) * 31;
        Double discountValue = this.discountValue;
        hashCode = (hashCode + (discountValue == null ? 0 : discountValue.hashCode())) * 31;
        String endDate = this.endDate;
        hashCode = (hashCode + (endDate == null ? 0 : endDate.hashCode())) * 31;
        Boolean isCollected = this.isCollected;
        hashCode = (hashCode + (isCollected == null ? 0 : isCollected.hashCode())) * 31;
        Double minBasketPrice = this.minBasketPrice;
        hashCode = (hashCode + (minBasketPrice == null ? 0 : minBasketPrice.hashCode())) * 31;
        CouponsCouponType couponType = this.couponType;
        hashCode = (hashCode + (couponType == null ? 0 : couponType.hashCode())) * 31;
        String description = this.description;
        hashCode = (hashCode + (description == null ? 0 : description.hashCode())) * 31;
        String logo = this.logo;
        hashCode = (hashCode + (logo == null ? 0 : logo.hashCode())) * 31;
        String orderLink = this.orderLink;
        hashCode = (hashCode + (orderLink == null ? 0 : orderLink.hashCode())) * 31;
        List<CouponsProductModel> productList = this.productList;
        hashCode = (hashCode + (productList == null ? 0 : productList.hashCode())) * 31;
        String startDate = this.startDate;
        hashCode = (hashCode + (startDate == null ? 0 : startDate.hashCode())) * 31;
        String sectionTitle = this.sectionTitle;
        hashCode = (hashCode + (sectionTitle == null ? 0 : sectionTitle.hashCode())) * 31;
        String minBasketPriceText = this.minBasketPriceText;
        hashCode = (hashCode + (minBasketPriceText == null ? 0 : minBasketPriceText.hashCode())) * 31;
        String discountValueText = this.discountValueText;
        hashCode = (hashCode + (discountValueText == null ? 0 : discountValueText.hashCode())) * 31;
        String discountAmountText = this.discountAmountText;
        hashCode = (hashCode + (discountAmountText == null ? 0 : discountAmountText.hashCode())) * 31;
        // The primitive boolean adds 1 or 0 directly, which stays consistent with the ==
        // comparison in equals.
        hashCode = (hashCode + (this.isSpecificAudienceTarget ? 1 : 0)) * 31;
        String specificAudienceTargetText = this.specificAudienceTargetText;
        // The last field is added without a trailing multiply by 31.
        return hashCode + (specificAudienceTargetText != null ? specificAudienceTargetText.hashCode() : 0);
    }

    public final Boolean isCollected() {
        return this.isCollected;
    }

    public final void setCollected(Boolean isCollected) {
        // Changes the results of equals and hashCode, so an instance already used as a key in a
        // hash-based collection would not be found under its old hash.
        this.isCollected = isCollected;
    }

    public final void setOrderLink(String orderLink) {
        // For Product and CsBranch coupons this has no effect on getDisplayOrderLink or
        // isLinkMissing, which take the first product's link instead; it still changes equals and
        // hashCode.
        this.orderLink = orderLink;
    }

    // The Java adapters and DiffUtil read and write isCollected under these names.
    public final Boolean getIsCollected() {
        return isCollected();
    }

    public final void setIsCollected(Boolean isCollected) {
        setCollected(isCollected);
    }

    // The link a tap on the coupon opens, as the click listeners and DiffUtil read it.
    public final String getLink() {
        return getDisplayOrderLink();
    }

    @Override
    public String toString() {
        // Lists all 21 fields in constructor order; null fields print as the word null.
        return "CouponModel(branchName=" + this.branchName + ", campaignId=" + this.campaignId + ", categoryName=" + this.categoryName + ", collectButtonUrl=" + this.collectButtonUrl + ", currencySymbol=" + this.currencySymbol + ", discountValue=" + this.discountValue + ", endDate=" + this.endDate + ", isCollected=" + this.isCollected + ", minBasketPrice=" + this.minBasketPrice + ", couponType=" + this.couponType + ", description=" + this.description + ", logo=" + this.logo + ", orderLink=" + this.orderLink + ", productList=" + this.productList + ", startDate=" + this.startDate + ", sectionTitle=" + this.sectionTitle + ", minBasketPriceText=" + this.minBasketPriceText + ", discountValueText=" + this.discountValueText + ", discountAmountText=" + this.discountAmountText + ", isSpecificAudienceTarget=" + this.isSpecificAudienceTarget + ", specificAudienceTargetText=" + this.specificAudienceTargetText + ")";
    }

    // False only for a collected, non-Cs coupon that has a non-empty order link.
    public final boolean isLinkMissing() {
        // Returns true early when isCollected is null or FALSE, or when the type is Cs, without
        // looking at any link.
        if (!Intrinsics.areEqual(this.isCollected, Boolean.TRUE) || this.couponType == CouponsCouponType.Cs) {
            return true;
        }
        // Example: a collected Product coupon with an empty productList gets null here and counts
        // as missing; a collected Branch coupon with orderLink "" also counts as missing.
        String link = getDisplayOrderLink();
        return link == null || link.length() == 0;
    }

    // Product coupons take the link of their first product; others use orderLink.
    public final String getDisplayOrderLink() {
        String link = this.orderLink;
        if (isProductType()) {
            List<CouponsProductModel> list = this.productList;
            // firstOrNull returns null for an empty list, so an empty productList and a null one
            // behave the same.
            CouponsProductModel firstProduct = list != null ? CollectionsKt.firstOrNull(list) : null;
            link = firstProduct != null ? firstProduct.getLink() : null;
            // For product types, a missing first product or a null product link gives null even
            // when orderLink is set.
            if (link == null) {
                return null;
            }
        }
        return link;
    }

    // Product coupons take the description of their first product; never returns null.
    public final String getDisplayDescription() {
        String text;
        if (isProductType()) {
            List<CouponsProductModel> list = this.productList;
            CouponsProductModel firstProduct = list != null ? CollectionsKt.firstOrNull(list) : null;
            // Product types show the first product's name, not the coupon's own description.
            text = firstProduct != null ? firstProduct.getProductName() : null;
            // Example: a CsBranch coupon whose productList is null or empty yields "".
            if (text == null) {
                return "";
            }
        } else {
            // Non-product coupons, including those with a null couponType, use description.
            text = this.description;
            if (text == null) {
                return "";
            }
        }
        return text;
    }

    /**
     * Declares no members and only backs the static Companion field.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker parameter is ignored; it only gives this constructor a distinct signature.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
