/*
 * Gson-mapped single comment with the commenter's name, the text and a numeric rate, all null
 * until filled.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class CommentViewModel {


    @SerializedName("name")
    private String name = null;

    @SerializedName("comment")
    private String comment = null;

    @SerializedName("rate")
    private Double rate = null;
}
