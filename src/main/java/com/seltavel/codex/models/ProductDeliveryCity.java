/*
 * Holds deliveryCityImage and the isSendToSingleCity flag, and defines equals, hashCode and
 * toString over both.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDeliveryCity {
    private String deliveryCityImage;
    private boolean isSendToSingleCity;

    public final String getDeliveryCityImage() {
        return this.deliveryCityImage;
    }

    public final boolean isSendToSingleCity() {
        return this.isSendToSingleCity;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDeliveryCity)) {
            return false;
        }
        ProductDeliveryCity productDeliveryCity = (ProductDeliveryCity) obj;
        // Intrinsics.areEqual treats two null images as equal and otherwise uses String.equals.
        if (!Intrinsics.areEqual(this.deliveryCityImage, productDeliveryCity.deliveryCityImage)) {
            return false;
        }
        if (this.isSendToSingleCity != productDeliveryCity.isSendToSingleCity) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag counts as 1 when true and 0 when false. For example, an image hash h gives h *
        // 31 + 1 when true and h * 31 when false.
        int hashCode = this.deliveryCityImage.hashCode() * 31;
        int flag = this.isSendToSingleCity ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }
        return hashCode + flag;
    }

    @Override
    public final String toString() {
        return "ProductDeliveryCity(deliveryCityImage=" + this.deliveryCityImage + ", isSendToSingleCity=" + this.isSendToSingleCity + ')';
    }
}
