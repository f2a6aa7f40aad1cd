/*
 * Response for comments with star ratings, mapped by both Gson and Moshi under matching keys: star
 * entries, reviews, one information block and a favourite text.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

public class CommentWithStarViewModel {

    /**
     * Both lists start empty rather than null when the object is constructed.
     */
    @SerializedName("stars")
    @Json(name = "stars")
    private List<StartsModel> mStartsModelList = new ArrayList<StartsModel>();

    @SerializedName("reviews")
    @Json(name = "reviews")
    private List<ReviewsModel> mReviewsModelList = new ArrayList<ReviewsModel>();

    /**
     * Despite its name this holds a single InformationModel, not a list, and starts null.
     */
    @SerializedName("information")
    @Json(name = "information")
    private InformationModel mInformationModelList = null;

    @SerializedName("favoriteText")
    @Json(name = "favoriteText")
    private String favoriteText = null;

    public InformationModel getInformationModelList() {
        return mInformationModelList;
    }

    public List<ReviewsModel> getReviewsModelList() {
        return mReviewsModelList;
    }
}
