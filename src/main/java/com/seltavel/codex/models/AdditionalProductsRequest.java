/*
 * Groups additional products under one cart item, named by shoppingcartitemidentifier, for JSON
 * serialization. The list starts empty, and setAdditionalProducts stores the caller's list itself
 * rather than copying it.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AdditionalProductsRequest {

    @SerializedName("shoppingcartitemidentifier")
    private String shoppingcartitemidentifier;

    @SerializedName("additionalProducts")
    private List<AdditionalProductRequest> additionalProducts = new ArrayList<>();

    public void setAdditionalProducts(List<AdditionalProductRequest> additionalProducts) {
        this.additionalProducts = additionalProducts;
    }

    public void setShoppingcartitemidentifier(String shoppingcartitemidentifier) {
        this.shoppingcartitemidentifier = shoppingcartitemidentifier;
    }

}
