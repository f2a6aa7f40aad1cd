/*
 * Holds a branch name, default text, image path and price, exposed through getters and not
 * parcelable. equals compares the four fields null-safely in the order defaultText, imagePath,
 * branchName, price, and toString lists them in that same order.
 */
package com.seltavel.codex.models.order;

import kotlin.jvm.internal.Intrinsics;

public final class OrderFranchiseResultModel {
    private String branchName;
    private String defaultText;
    private String imagePath;
    /**
     * price is compared and hashed through OrderProductPriceView's own equals and hashCode.
     */
    private OrderProductPriceView price;

    public final String getBranchName() {
        return this.branchName;
    }

    public final String getDefaultText() {
        return this.defaultText;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderFranchiseResultModel)) {
            return false;
        }
        OrderFranchiseResultModel orderFranchiseResultModel = (OrderFranchiseResultModel) other;
        if (!Intrinsics.areEqual(this.defaultText, orderFranchiseResultModel.defaultText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imagePath, orderFranchiseResultModel.imagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchName, orderFranchiseResultModel.branchName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, orderFranchiseResultModel.price)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this calls hashCode on each field directly, so all four must be non-null.
        // The chain is ((d*31 + i)*31 + b)*31 + p, where each letter is one field's hash in equals
        // order.
        return (((((this.defaultText.hashCode() * 31) + this.imagePath.hashCode()) * 31) + this.branchName.hashCode()) * 31) + this.price.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OrderFranchiseResultModel(defaultText=");
        sb.append(this.defaultText);
        sb.append(", imagePath=");
        sb.append(this.imagePath);
        sb.append(", branchName=");
        sb.append(this.branchName);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(')');
        return sb.toString();
    }
}
