/*
 * Holds a nullable Boolean flag and a LegalPermissionTextData, each read from the Gson key in its
 * @SerializedName, and gives them value semantics: equals, hashCode and toString all read the two
 * fields in the same order, isRequiredLegalPermission first.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ProductDetailsLegalPermissionData {
    @SerializedName("isRequiredLegalPermission")
    private final Boolean isRequiredLegalPermission;
    @SerializedName("textData")
    private final LegalPermissionTextData textData;

    public ProductDetailsLegalPermissionData() {
        // Mask 3 sets both bits, so the two-argument constructor receives null for each field no
        // matter what values are passed alongside it.
        this(null, null, 3, null);
    }

    public ProductDetailsLegalPermissionData(Boolean isRequiredLegalPermission, LegalPermissionTextData textData) {
        this.isRequiredLegalPermission = isRequiredLegalPermission;
        this.textData = textData;
    }

    // Each set bit in mask replaces the matching argument with null.
    public ProductDetailsLegalPermissionData(Boolean isRequiredLegalPermission, LegalPermissionTextData textData, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the given flag and drops textData, while mask 0 passes both
        // arguments through unchanged.
        this((mask & 1) != 0 ? null : isRequiredLegalPermission, (mask & 2) != 0 ? null : textData);
    }

    public final LegalPermissionTextData getTextData() {
        return textData;
    }

    public final Boolean getIsRequiredLegalPermission() {
        return isRequiredLegalPermission;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductDetailsLegalPermissionData)) {
            return false;
        }
        ProductDetailsLegalPermissionData productDetailsLegalPermissionData = (ProductDetailsLegalPermissionData) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null flag
        // matches only another null flag.
        if (!Intrinsics.areEqual(this.isRequiredLegalPermission, productDetailsLegalPermissionData.isRequiredLegalPermission)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textData, productDetailsLegalPermissionData.textData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean isRequiredLegalPermission = this.isRequiredLegalPermission;
        int result = 0;
        // Null fields count as 0; with the flag TRUE and textData null the result is 1231 * 31 + 0
        // = 38161.
        int hashCode = (isRequiredLegalPermission != null ? isRequiredLegalPermission.hashCode() : 0) * 31;
        LegalPermissionTextData textData = this.textData;
        if (textData != null) {
            result = textData.hashCode();
        }
        return hashCode + result;
    }

    @Override
    public String toString() {
        return "ProductDetailsLegalPermissionData(isRequiredLegalPermission=" + this.isRequiredLegalPermission + ", textData=" + this.textData + ")";
    }
}
