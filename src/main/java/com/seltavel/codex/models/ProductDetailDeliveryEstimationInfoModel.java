/*
 * Holds a delivery estimate as a text and a date string read from JSON, with equals, hashCode and
 * toString based on those two fields. Neither field has a setter or constructor, so the values
 * come from Gson and stay null when the JSON omits them.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ProductDetailDeliveryEstimationInfoModel {
    @SerializedName("date")
    private String date;
    @SerializedName("text")
    private String text;

    public final String getDate() {
        return this.date;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public String toString() {
        return "ProductDetailDeliveryEstimationInfoModel(text=" + this.text + ", date=" + this.date + ')';
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetailDeliveryEstimationInfoModel)) {
            return false;
        }
        ProductDetailDeliveryEstimationInfoModel productDetailDeliveryEstimationInfoModel = (ProductDetailDeliveryEstimationInfoModel) obj;
        // Two estimates are equal when both text and date match; two nulls count as a match.
        if (!Intrinsics.areEqual(this.text, productDetailDeliveryEstimationInfoModel.text) || !Intrinsics.areEqual(this.date, productDetailDeliveryEstimationInfoModel.date)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String text = this.text;
        int i = 0;
        // Text is multiplied by 31 before the date hash is added. When both fields are null the
        // hash is 0.
        int hashCode = (text == null ? 0 : text.hashCode()) * 31;
        String date = this.date;
        if (date != null) {
            i = date.hashCode();
        }
        return hashCode + i;
    }
}
