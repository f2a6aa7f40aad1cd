package com.seltavel.codex.models;

import com.seltavel.codex.models.order.PriceViewModel;

import unnamed.kr5;

/**
 * Nothing in this class assigns the fields after their null initializers, so every getter may
 * return null.
 */
public class ThanksPageExtraProductViewModel {
    @kr5("image")
    private String image = null;
    @kr5("name")
    private String name = null;
    @kr5("price")
    private Double price = null;
    @kr5("priceModel")
    private PriceViewModel priceModel = null;
    @kr5("quantity")
    private Integer quantity = null;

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
