/*
 * Wraps the list of CategoryListItem entries read from the "categories" key; the list starts
 * empty.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CategoryListViewModel {

    /**
     * List of Categories
     */
    @SerializedName("categories")
    private List<CategoryListItem> categories = new ArrayList<>();



}
