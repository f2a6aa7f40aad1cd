/*
 * Gson model for one review, holding the reviewer name, comment, rating, creation text, location
 * and a verified flag with its badge text. It is read only through getters.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ReviewsModel {

    @SerializedName("name")
    private String name = null;

    @SerializedName("comment")
    private String comment = null;

    @SerializedName("rating")
    private Double rating = null;

    @SerializedName("createOn")
    private String createOn = null;

    @SerializedName("location")
    private String location = null;

    /**
     * Defaults to false rather than null, so getIsVerified returns false while the field is left
     * untouched.
     */
    @SerializedName("isVerified")
    private Boolean isVerified = false;

    @SerializedName("verifiedBadgeValue")
    private String verifiedBadgeValue = null;

    public String getComment() {
        return comment;
    }

    public String getCreateOn() {
        return createOn;
    }

    public String getName() {
        return name;
    }

    /**
     * The rating is boxed, so it may be null.
     */
    public Double getRating() {
        return rating;
    }

    public Boolean getIsVerified() {
        return isVerified;
    }

    public String getVerifiedBadgeValue() {
        return verifiedBadgeValue;
    }
}
