package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * Every field starts null, so every getter, including getPrice, can return null.
 */
public class OrderCommentProductViewModel {

    @kr5("id")
    private Integer id = null;

    @kr5("code")
    private String code = null;

    @kr5("name")
    private String name = null;

    @kr5("price")
    private CommentPriceViewModel price = null;

    @kr5("image")
    private String image = null;

    public OrderCommentProductViewModel() {
    }

    public String getCode() {
        return this.code;
    }

    public String getImage() {
        return this.image;
    }

    public String getName() {
        return this.name;
    }

    public CommentPriceViewModel getPrice() {
        return this.price;
    }
}
