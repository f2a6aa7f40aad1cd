package com.seltavel.codex.models;

import unnamed.kr5;

public class OrderCommentCommentViewModel {

    @kr5("name")
    private String name = null;

    @kr5("comment")
    private String comment = null;

    /**
     * rate is a boxed Double that starts null, so check it before unboxing.
     */
    @kr5("rate")
    private Double rate = null;

    public OrderCommentCommentViewModel() {
    }

    public String getName() {
        return this.name;
    }
}
