package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * All fields start null until filled. The type and the filter flag are boxed, so null is a
 * possible value.
 */
public class CategoryListItem {

    @kr5("link")
    private String link = null;

    @kr5("type")
    private Integer type = null;

    @kr5("icon")
    private String icon = null;

    @kr5("displayOnFilter")
    private Boolean displayOnFilter = null;

    @kr5("id")
    private Integer id = null;

    @kr5("text")
    private String text = null;

}
