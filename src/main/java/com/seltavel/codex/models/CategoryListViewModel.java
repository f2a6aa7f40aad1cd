package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import unnamed.kr5;

/**
 * The category list starts empty, never null.
 */
public class CategoryListViewModel {

    /**
     * List of Categories
     */
    @kr5("categories")
    private List<CategoryListItem> categories = new ArrayList<>();



}
