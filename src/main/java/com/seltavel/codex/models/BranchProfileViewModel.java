/*
 * Gson-mapped branch header with a title, image, link, banner, a Double rating and an Integer
 * count, all null by default and declared with no accessors.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class BranchProfileViewModel {
    @SerializedName("title")
    private String title = null;

    @SerializedName("image")
    private String image = null;

    @SerializedName("link")
    private String link = null;

    @SerializedName("banner")
    private String banner = null;

    @SerializedName("rating")
    private Double rating = null;

    @SerializedName("count")
    private Integer count = null;
}
