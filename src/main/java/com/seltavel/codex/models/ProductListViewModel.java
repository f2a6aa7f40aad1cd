/*
 * Wraps the JSON key data, which Gson maps to a ProductListCategoryViewModel; getData returns null
 * when the key is absent.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ProductListViewModel {
    @SerializedName("data")
    private ProductListCategoryViewModel data;

    public ProductListViewModel() {
        this.data = null;
    }

    public ProductListCategoryViewModel getData() {
        return this.data;
    }
}
