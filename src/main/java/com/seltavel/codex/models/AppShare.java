/*
 * Gson-mapped share details: a title, link, SEO title, description, image and two store links.
 * Every field starts null and has no accessor, so the values can only be reached by reflection, as
 * Gson uses.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class AppShare {
    @SerializedName("title")
    private String title = null;

    @SerializedName("link")
    private String link = null;

    @SerializedName("seoTitle")
    private String seoTitle = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("image")
    private String image = null;

    @SerializedName("playStoreLink")
    private String playStoreLink = null;

    @SerializedName("appStoreLink")
    private String appStoreLink = null;
}
