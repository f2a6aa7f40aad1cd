package com.seltavel.codex.models;

import unnamed.kr5;

public class ReviewsModel {

    @kr5("name")
    private String name = null;

    @kr5("comment")
    private String comment = null;

    @kr5("rating")
    private Double rating = null;

    @kr5("createOn")
    private String createOn = null;

    @kr5("location")
    private String location = null;

    /**
     * Unlike the other fields, this starts as false rather than null, so getIsVerified returns
     * false until the field is assigned.
     */
    @kr5("isVerified")
    private Boolean isVerified = false;

    @kr5("verifiedBadgeValue")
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
