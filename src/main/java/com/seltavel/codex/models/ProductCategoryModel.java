/*
 * Pairs an int shapeTypeNewVersion with a list of CategoryModel entries, and defines equals,
 * hashCode and toString over both fields.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductCategoryModel {
    private int shapeTypeNewVersion;
    private List<CategoryModel> subCategoryList;

    public final int getShapeTypeNewVersion() {
        return this.shapeTypeNewVersion;
    }

    public final List<CategoryModel> getSubCategoryList() {
        return this.subCategoryList;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductCategoryModel)) {
            return false;
        }
        ProductCategoryModel productCategoryModel = (ProductCategoryModel) obj;
        if (this.shapeTypeNewVersion != productCategoryModel.shapeTypeNewVersion) {
            return false;
        }
        // Intrinsics.areEqual treats two null lists as equal and otherwise uses List.equals,
        // element by element.
        if (!Intrinsics.areEqual(this.subCategoryList, productCategoryModel.subCategoryList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as shapeTypeNewVersion * 31 plus the list hash. For example, 2 with an empty
        // list gives 2 * 31 + 1 = 63.
        return (this.shapeTypeNewVersion * 31) + this.subCategoryList.hashCode();
    }

    @Override
    public final String toString() {
        return "ProductCategoryModel(shapeTypeNewVersion=" + this.shapeTypeNewVersion + ", subCategoryList=" + this.subCategoryList + ')';
    }
}
