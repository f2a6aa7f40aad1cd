package com.seltavel.codex.models;

import unnamed.kr5;
import unnamed.r22;

/**
 * Both fields start null and carry r22 next to their kr5 key.
 */
public class Content {

    @r22
    @kr5("title")
    private String title;


    @r22
    @kr5("description")
    private String description;

}
