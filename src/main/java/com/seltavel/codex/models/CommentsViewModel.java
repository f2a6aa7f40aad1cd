/*
 * Gson-mapped comment summary with a total count, the comment list and the average rate. Only the
 * count and the average have getters.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CommentsViewModel {


    @SerializedName("count")
    private Integer count = null;

    /**
     * Starts as an empty list rather than null.
     */
    @SerializedName("comments")
    private List<CommentViewModel> comments = new ArrayList<CommentViewModel>();

    @SerializedName("averageRate")
    private Double averageRate = null;


    public Double getAverageRate() {
        return averageRate;
    }

    public Integer getCount() {
        return count;
    }


}
