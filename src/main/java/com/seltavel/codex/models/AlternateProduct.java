/*
 * Value object that describes an alternative product: a price model, a product link and a same-day
 * link, a name, an image, and a delivery badge given as text plus an integer type. Getters expose
 * every field except that none is declared for nothing else; no constructor or setter is declared,
 * so values arrive only through means outside this class such as reflection. equals and hashCode
 * cover all seven fields in declaration order and compare nulls safely, so instances act as values
 * in sets and maps.
 */
package com.seltavel.codex.models;

import com.seltavel.codex.models.order.PriceViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AlternateProduct {

    private PriceViewModel priceModel;
    private String productLink;
    private String samedayLink;
    private String name;
    private String image;
    private String deliveryBadgeText;
    /**
     * Plain int, so an absent badge type reads as 0 and cannot be told apart from a real 0.
     */
    private int deliveryBadgeType;

    final public String getDeliveryBadgeText() {
        return this.deliveryBadgeText;
    }

    final public int getDeliveryBadgeType() {
        return this.deliveryBadgeType;
    }

    final public String getImage() {
        return this.image;
    }

    final public String getName() {
        return this.name;
    }

    final public PriceViewModel getPriceModel() {
        return this.priceModel;
    }

    @Override
    public boolean equals(java.lang.Object other) {

        if (this == other) return true;
        if (!(other instanceof AlternateProduct)) return false;
        AlternateProduct alternateProduct = (AlternateProduct) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls the left side's
        // equals, so the result depends on PriceViewModel's own equals.
        if (!Intrinsics.areEqual(this.priceModel, alternateProduct.priceModel)) return false;
        if (!Intrinsics.areEqual(this.productLink, alternateProduct.productLink)) return false;
        if (!Intrinsics.areEqual(this.samedayLink, alternateProduct.samedayLink)) return false;
        if (!Intrinsics.areEqual(this.name, alternateProduct.name)) return false;
        if (!Intrinsics.areEqual(this.image, alternateProduct.image)) return false;
        if (!Intrinsics.areEqual(this.deliveryBadgeText, alternateProduct.deliveryBadgeText))
            return false;
        if (this.deliveryBadgeType != alternateProduct.deliveryBadgeType) return false;
        return true;
    }

    final public String getProductLink() {
        return this.productLink;
    }

    final public String getSamedayLink() {
        return this.samedayLink;
    }

    @Override
    public int hashCode() {

        // Null fields add 0, and deliveryBadgeType is added last with no multiplier after it. For
        // example, all references null and badge type 2 gives ((0 * 31 + 0) * 31 ...) + 2 = 2.
        int result = this.priceModel != null ? this.priceModel.hashCode() : 0;
        int n = result * 31;
        result = this.productLink != null ? this.productLink.hashCode() : 0;
        result = (n + result) * 31;
        int i = this.samedayLink != null ? this.samedayLink.hashCode() : 0;
        result = (result + i) * 31;
        i = this.name != null ? this.name.hashCode() : 0;
        result = (result + i) * 31;
        i = this.image != null ? this.image.hashCode() : 0;
        result = (result + i) * 31;
        i = this.deliveryBadgeText != null ? this.deliveryBadgeText.hashCode() : 0;
        return ((result + i) * 31) + this.deliveryBadgeType;
    }

    @Override
    public String toString() {
        return "AlternateProduct(priceModel=" + this.priceModel + ", productLink=" + this.productLink + ", samedayLink=" + this.samedayLink + ", name=" + this.name + ", image=" + this.image + ", deliveryBadgeText=" + this.deliveryBadgeText + ", deliveryBadgeType=" + this.deliveryBadgeType + ')';
    }
}
