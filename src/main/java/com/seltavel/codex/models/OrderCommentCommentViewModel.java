/*
 * Gson-decoded review entry with a name, comment text and a boxed rate. Only name has a getter,
 * and each field stays null until decoded.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class OrderCommentCommentViewModel {

    @SerializedName("name")
    private String name = null;

    @SerializedName("comment")
    private String comment = null;

    @SerializedName("rate")
    private Double rate = null;

    public OrderCommentCommentViewModel() {
    }

    public String getName() {
        return this.name;
    }
}
