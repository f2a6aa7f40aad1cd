package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.qa3;

/**
 * Both lists start empty; information and favoriteText start null. Each field carries matching kr5
 * and qa3 names, which should be changed together.
 */
public class CommentWithStarViewModel {

    @SerializedName("stars")
    @qa3(name = "stars")
    private List<StartsModel> mStartsModelList = new ArrayList<StartsModel>();

    @SerializedName("reviews")
    @qa3(name = "reviews")
    private List<ReviewsModel> mReviewsModelList = new ArrayList<ReviewsModel>();

    /**
     * Holds a single InformationModel, not a list.
     */
    @SerializedName("information")
    @qa3(name = "information")
    private InformationModel mInformationModelList = null;

    @SerializedName("favoriteText")
    @qa3(name = "favoriteText")
    private String favoriteText = null;

    public InformationModel getInformationModelList() {
        return mInformationModelList;
    }

    public List<ReviewsModel> getReviewsModelList() {
        return mReviewsModelList;
    }
}
