/*
 * Carries the data of one product-viewed event: product identity, category path, price and
 * pre-sale figures, vendor, currency, discount and delivery flags, rating and review count. The
 * constructor rejects null for name, productId, variantId and vendorId. hashCode relies on that by
 * calling hashCode on those four without null checks. Numeric values are primitive doubles,
 * compared with Double.compare in equals, while the remaining strings and isFreeDelivery may be
 * null. equals and hashCode walk all twenty-three fields in the same order, so equal objects get
 * identical hashes.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class SegmentProductViewedEventModel {
    private String brand;
    private String category;
    private String category0;
    private String category1;
    private String category2;
    private String category3;
    private String category4;
    private String category5;
    private String name;
    /**
     * price is a primitive double, so unlike isFreeDelivery it has no null state.
     */
    private double price;
    private String productId;
    private String variantId;
    /**
     * These three pre-sale values are primitives here but nullable Double in SegmentProductModel.
     * Moving data between the two means choosing some number to stand for null.
     */
    private double preSalePriceDecrease;
    private double preSalePercentLabel;
    private double preSalePrice;
    private String vendorId;
    private String vendorType;
    private String currency;
    /**
     * cartDiscountApplied is a primitive boolean, while isFreeDelivery below is a nullable Boolean
     * with three states: true, false and null.
     */
    private boolean cartDiscountApplied;
    private Boolean isFreeDelivery;
    private double productRating;
    /**
     * reviewCount is stored as a double, so equals and hashCode treat it like the other numeric
     * fields.
     */
    private double reviewCount;
    private final boolean isOnlyCargo;

    /**
     * The four checks run before any field is set, so a null in any of them throws and no instance
     * is created. All other reference arguments are accepted as null.
     */
    public SegmentProductViewedEventModel(String brand, String category, String category0, String category1, String category2, String category3, String category4, String category5, String name, double price, String productId, String variantId, double preSalePriceDecrease, double preSalePercentLabel, double preSalePrice, String vendorId, String vendorType, String currency, boolean cartDiscountApplied, Boolean isFreeDelivery, double productRating, double reviewCount, boolean isOnlyCargo) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(variantId, "variantId");
        Intrinsics.checkNotNullParameter(vendorId, "vendorId");
        this.brand = brand;
        this.category = category;
        this.category0 = category0;
        this.category1 = category1;
        this.category2 = category2;
        this.category3 = category3;
        this.category4 = category4;
        this.category5 = category5;
        this.name = name;
        this.price = price;
        this.productId = productId;
        this.variantId = variantId;
        this.preSalePriceDecrease = preSalePriceDecrease;
        this.preSalePercentLabel = preSalePercentLabel;
        this.preSalePrice = preSalePrice;
        this.vendorId = vendorId;
        this.vendorType = vendorType;
        this.currency = currency;
        this.cartDiscountApplied = cartDiscountApplied;
        this.isFreeDelivery = isFreeDelivery;
        this.productRating = productRating;
        this.reviewCount = reviewCount;
        this.isOnlyCargo = isOnlyCargo;
    }

    public final String getBrand() {
        return this.brand;
    }

    public final boolean isCartDiscountApplied() {
        return this.cartDiscountApplied;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getCategory0() {
        return this.category0;
    }

    public final String getCategory1() {
        return this.category1;
    }

    public final String getCategory2() {
        return this.category2;
    }

    public final String getCategory3() {
        return this.category3;
    }

    public final String getCategory4() {
        return this.category4;
    }

    public final String getCategory5() {
        return this.category5;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getName() {
        return this.name;
    }

    public final double getPreSalePercentLabel() {
        return this.preSalePercentLabel;
    }

    public final double getPreSalePrice() {
        return this.preSalePrice;
    }

    public final double getPreSalePriceDecrease() {
        return this.preSalePriceDecrease;
    }

    public final double getPrice() {
        return this.price;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final double getProductRating() {
        return this.productRating;
    }

    public final double getReviewCount() {
        return this.reviewCount;
    }

    public final String getVariantId() {
        return this.variantId;
    }

    public final String getVendorId() {
        return this.vendorId;
    }

    public final String getVendorType() {
        return this.vendorType;
    }

    public final boolean isOnlyCargo() {
        return this.isOnlyCargo;
    }

    /**
     * Returns the stored Boolean, which can be null, so unboxing it directly into a boolean would
     * throw.
     */
    public final Boolean isFreeDelivery() {
        return this.isFreeDelivery;
    }

    /**
     * Strings and the nullable Boolean use Intrinsics.areEqual, which treats two nulls as equal,
     * and primitives use == or Double.compare. Double.compare returns 0 for two NaN values and
     * nonzero for 0.0 against -0.0, so events with prices of 0.0 and -0.0 are unequal.
     */
    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SegmentProductViewedEventModel)) {
            return false;
        }
        SegmentProductViewedEventModel segmentProductViewedEventModel = (SegmentProductViewedEventModel)other;
        if (!Intrinsics.areEqual(this.brand, segmentProductViewedEventModel.brand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, segmentProductViewedEventModel.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category0, segmentProductViewedEventModel.category0)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category1, segmentProductViewedEventModel.category1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category2, segmentProductViewedEventModel.category2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category3, segmentProductViewedEventModel.category3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category4, segmentProductViewedEventModel.category4)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category5, segmentProductViewedEventModel.category5)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, segmentProductViewedEventModel.name)) {
            return false;
        }
        // Testing Double.compare for 0 gives NaN-equal, sign-aware equality, which a plain == on
        // doubles would not.
        if (!(Double.compare(this.price, segmentProductViewedEventModel.price) == 0)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, segmentProductViewedEventModel.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variantId, segmentProductViewedEventModel.variantId)) {
            return false;
        }
        if (!(Double.compare(this.preSalePriceDecrease, segmentProductViewedEventModel.preSalePriceDecrease) == 0)) {
            return false;
        }
        if (!(Double.compare(this.preSalePercentLabel, segmentProductViewedEventModel.preSalePercentLabel) == 0)) {
            return false;
        }
        if (!(Double.compare(this.preSalePrice, segmentProductViewedEventModel.preSalePrice) == 0)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vendorId, segmentProductViewedEventModel.vendorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vendorType, segmentProductViewedEventModel.vendorType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, segmentProductViewedEventModel.currency)) {
            return false;
        }
        if (this.cartDiscountApplied != segmentProductViewedEventModel.cartDiscountApplied) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isFreeDelivery, segmentProductViewedEventModel.isFreeDelivery)) {
            return false;
        }
        if (!(Double.compare(this.productRating, segmentProductViewedEventModel.productRating) == 0)) {
            return false;
        }
        if (!(Double.compare(this.reviewCount, segmentProductViewedEventModel.reviewCount) == 0)) {
            return false;
        }
        if (this.isOnlyCargo != segmentProductViewedEventModel.isOnlyCargo) {
            return false;
        }
        return true;
    }

    /**
     * Uses the h*31 + next scheme over all twenty-three fields in the order of equals. Each double
     * contributes Double.hashCode, the XOR of the upper and lower halves of its bit pattern. For
     * example 0.0 gives 0 and -0.0 gives a nonzero value, which agrees with Double.compare in
     * equals.
     */
    public int hashCode() {
        String text = this.brand;
        int freeDeliveryHash = 0;
        int brandHash = text == null ? 0 : text.hashCode();
        text = this.category;
        int categoryHash = text == null ? 0 : text.hashCode();
        text = this.category0;
        int category0Hash = text == null ? 0 : text.hashCode();
        text = this.category1;
        int category1Hash = text == null ? 0 : text.hashCode();
        text = this.category2;
        int category2Hash = text == null ? 0 : text.hashCode();
        text = this.category3;
        int category3Hash = text == null ? 0 : text.hashCode();
        text = this.category4;
        int category4Hash = text == null ? 0 : text.hashCode();
        text = this.category5;
        int category5Hash = text == null ? 0 : text.hashCode();
        // There is no null check here because the constructor has already rejected a null name,
        // productId, variantId or vendorId.
        int nameHash = this.name.hashCode();
        int priceHash = Double.valueOf(this.price).hashCode();
        int productIdHash = this.productId.hashCode();
        int variantIdHash = this.variantId.hashCode();
        int priceDecreaseHash = Double.valueOf(this.preSalePriceDecrease).hashCode();
        int percentLabelHash = Double.valueOf(this.preSalePercentLabel).hashCode();
        int preSalePriceHash = Double.valueOf(this.preSalePrice).hashCode();
        int vendorIdHash = this.vendorId.hashCode();
        text = this.vendorType;
        int vendorTypeHash = text == null ? 0 : text.hashCode();
        text = this.currency;
        int currencyHash = text == null ? 0 : text.hashCode();
        boolean flag = this.cartDiscountApplied;
        // The primitive boolean hashes as 1 or 0, whereas isFreeDelivery below uses
        // Boolean.hashCode: 1231 for true, 1237 for false and 0 for null.
        int cartDiscountHash = flag ? 1 : 0;
        Boolean freeDelivery = this.isFreeDelivery;
        if (freeDelivery != null) {
            freeDeliveryHash = freeDelivery.hashCode();
        }
        int ratingHash = Double.valueOf(this.productRating).hashCode();
        int reviewCountHash = Double.valueOf(this.reviewCount).hashCode();
        flag = this.isOnlyCargo;
        int onlyCargoHash = flag ? 1 : 0;
        // A field added to or removed from this sum must also be added to or removed from equals,
        // so that equal objects keep equal hashes. Overflow wraps modulo 2^32.
        return (((((((((((((((((((((brandHash * 31 + categoryHash) * 31 + category0Hash) * 31 + category1Hash) * 31 + category2Hash) * 31 + category3Hash) * 31 + category4Hash) * 31 + category5Hash) * 31 + nameHash) * 31 + priceHash) * 31 + productIdHash) * 31 + variantIdHash) * 31 + priceDecreaseHash) * 31 + percentLabelHash) * 31 + preSalePriceHash) * 31 + vendorIdHash) * 31 + vendorTypeHash) * 31 + currencyHash) * 31 + cartDiscountHash) * 31 + freeDeliveryHash) * 31 + ratingHash) * 31 + reviewCountHash) * 31 + onlyCargoHash;
    }

    /**
     * Doubles print through Double.toString, for example 1.5E7 for fifteen million, and null
     * fields print as null.
     */
    public String toString() {
        return "SegmentProductViewedEventModel(brand=" + this.brand + ", category=" + this.category + ", category0=" + this.category0 + ", category1=" + this.category1 + ", category2=" + this.category2 + ", category3=" + this.category3 + ", category4=" + this.category4 + ", category5=" + this.category5 + ", name=" + this.name + ", price=" + this.price + ", productId=" + this.productId + ", variantId=" + this.variantId + ", preSalePriceDecrease=" + this.preSalePriceDecrease + ", preSalePercentLabel=" + this.preSalePercentLabel + ", preSalePrice=" + this.preSalePrice + ", vendorId=" + this.vendorId + ", vendorType=" + this.vendorType + ", currency=" + this.currency + ", cartDiscountApplied=" + this.cartDiscountApplied + ", isFreeDelivery=" + this.isFreeDelivery + ", productRating=" + this.productRating + ", reviewCount=" + this.reviewCount + ", isOnlyCargo=" + this.isOnlyCargo + ")";
    }
}
