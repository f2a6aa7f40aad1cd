/*
 * Holds an extra product's image, name, price, price model and quantity, which Gson reads from
 * JSON keys matching the field names.
 */
package com.seltavel.codex.models;

import com.seltavel.codex.models.order.PriceViewModel;

import com.google.gson.annotations.SerializedName;

public class ThanksPageExtraProductViewModel {
    @SerializedName("image")
    private String image = null;
    @SerializedName("name")
    private String name = null;
    @SerializedName("price")
    private Double price = null;
    @SerializedName("priceModel")
    private PriceViewModel priceModel = null;
    @SerializedName("quantity")
    private Integer quantity = null;

        /**
         * Each field starts null and has no setter, so these getters return null for any key the
         * JSON did not supply.
         */
        public String getImage() {
            return this.image;
        }

        public String getName() {
            return this.name;
        }

        public PriceViewModel getPriceModel() {
            return this.priceModel;
        }

        public Integer getQuantity() {
            return this.quantity;
        }
}
