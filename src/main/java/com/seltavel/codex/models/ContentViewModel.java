package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.r22;

/**
 * Content starts null and products starts as an empty list.
 */
public class ContentViewModel {

    @r22
    @SerializedName("content")
    private Content content;

    @r22
    @SerializedName("products")
    private List<ProductViewModel> products = new ArrayList<ProductViewModel>();
}
