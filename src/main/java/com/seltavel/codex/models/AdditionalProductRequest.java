/*
 * Pairs a product id with a quantity for a JSON request; both start null until their setters run.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class AdditionalProductRequest {

    @SerializedName("id")
    private Integer id = null;

    @SerializedName("quantity")
    private Integer quantity = null;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }
}
