/*
 * Describes a product: image path, link, id, name, price and a nullable legal-permission flag.
 * Only the link has a setter. Equality, hashing and the text form use all six fields, including
 * the id, which has no getter.
 */
package com.seltavel.codex.models;

import com.seltavel.codex.models.order.PriceViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CouponsProductModel {

    private String imagePath;
    private String link;
    private Integer productId;
    private String productName;
    private PriceViewModel productPrice;
    /**
     * The Boolean is boxed and can be null, true or false; unboxing a null value throws
     * NullPointerException.
     */
    private Boolean isRequiredLegalPermission;

    public final String getImagePath() {
        return imagePath;
    }

    public final String getLink() {
        return link;
    }

    public final String getProductName() {
        return productName;
    }

    public final PriceViewModel getProductPrice() {
        return productPrice;
    }

    public final Boolean getIsRequiredLegalPermission() {
        return isRequiredLegalPermission;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponsProductModel)) {
            return false;
        }
        CouponsProductModel couponsProductModel = (CouponsProductModel) other;
        if (!Intrinsics.areEqual(this.imagePath, couponsProductModel.imagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, couponsProductModel.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, couponsProductModel.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, couponsProductModel.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productPrice, couponsProductModel.productPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isRequiredLegalPermission, couponsProductModel.isRequiredLegalPermission)) {
            return false;
        }
        return true;
    }

    /**
     * Changing the link changes equals and hashCode, so an instance already stored in a hash-based
     * set or used as a map key will no longer be found.
     */
    public final void setLink(String link) {
        this.link = link;
    }

    @Override
    public int hashCode() {
        String image = this.imagePath;
        // Each field's hash is added and then multiplied by 31, and the last field is added
        // without a multiply. For example, with only productId = 5 set: 5 * 31 = 155, then 4805,
        // then 148955, and a null flag adds 0.
        int afterImage = (image == null ? 0 : image.hashCode()) * 31;
        String linkValue = this.link;
        int afterLink = (afterImage + (linkValue == null ? 0 : linkValue.hashCode())) * 31;
        Integer id = this.productId;
        int afterId = (afterLink + (id == null ? 0 : id.hashCode())) * 31;
        String name = this.productName;
        int afterName = (afterId + (name == null ? 0 : name.hashCode())) * 31;
        PriceViewModel price = this.productPrice;
        int afterPrice = (afterName + (price == null ? 0 : price.hashCode())) * 31;
        Boolean legalPermission = this.isRequiredLegalPermission;
        return afterPrice + (legalPermission != null ? legalPermission.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CouponsProductModel(imagePath=" + this.imagePath + ", link=" + this.link + ", productId=" + this.productId + ", productName=" + this.productName + ", productPrice=" + this.productPrice + ", isRequiredLegalPermission=" + this.isRequiredLegalPermission + ")";
    }
}
