package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import unnamed.kr5;

/**
 * Comments starts as an empty list; count and averageRate start null.
 */
public class CommentsViewModel {


    @kr5("count")
    private Integer count = null;

    @kr5("comments")
    private List<CommentViewModel> comments = new ArrayList<CommentViewModel>();

    @kr5("averageRate")
    private Double averageRate = null;


    public Double getAverageRate() {
        return averageRate;
    }

    public Integer getCount() {
        return count;
    }


}
