/*
 * Gson-decoded product shown with a review: a numeric id, a code, a name, a nested price model and
 * an image string. Every field starts as null and keeps that value when its JSON key is missing.
 * The id has no getter.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class OrderCommentProductViewModel {

    @SerializedName("id")
    private Integer id = null;

    @SerializedName("code")
    private String code = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("price")
    private CommentPriceViewModel price = null;

    @SerializedName("image")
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
