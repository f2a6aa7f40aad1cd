/*
 * Gson-mapped content block: a Content holding a title and description, plus a product list that
 * starts empty rather than null.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class ContentViewModel {

    @Expose
    @SerializedName("content")
    private Content content;

    @Expose
    @SerializedName("products")
    private List<ProductViewModel> products = new ArrayList<ProductViewModel>();
}
