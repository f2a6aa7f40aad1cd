package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * Three fields with no accessors; each starts null.
 */
public class CommentViewModel {


    @kr5("name")
    private String name = null;

    @kr5("comment")
    private String comment = null;

    @kr5("rate")
    private Double rate = null;
}
