/*
 * Gson target for one push notification. Its strings and boxed numbers stay null when their keys
 * are absent, so callers of getRatio and getType must allow null before unboxing.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class Notification {
    @SerializedName("pushLogId")
    private Long pushLogId = null;
    @SerializedName("image")
    private String image = null;
    @SerializedName("link")
    private String link = null;
    @SerializedName("description")
    private String description = null;
    @SerializedName("couponCode")
    private String couponCode = null;
    @SerializedName("templateIdentifier")
    private String templateIdentifier = null;
    @SerializedName("ratio")
    private Double ratio = null;
    @SerializedName("date")
    private String date = null;
    @SerializedName("type")
    private Integer type = null;

    public String getCouponCode() {
        return couponCode;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public Double getRatio() {
        return ratio;
    }

    public String getTemplateIdentifier() {
        return templateIdentifier;
    }

    public Integer getType() {
        return type;
    }

    /**
     * The only mutator, so link can be replaced after parsing while every other field keeps the
     * value Gson read.
     */
    public void setLink(String link) {
        this.link = link;
    }
}
