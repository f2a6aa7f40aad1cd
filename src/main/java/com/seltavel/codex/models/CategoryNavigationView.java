package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import unnamed.kr5;

/**
 * Navigation entry. selected is boxed and may be null, while isBold defaults to false.
 */
public final class CategoryNavigationView {
    @kr5("id")
    private Integer id;
    @kr5("link")
    private String link;
    @kr5("icon")
    private String icon;
    @kr5("selected")
    private Boolean selected;
    @kr5("name")
    private String name;
    @kr5("subtitle")
    private String subtitle;
    @kr5("isBold")
    private boolean isBold;

    /**
     * Starts as an empty list, never null.
     */
    @kr5("subCategories")
    private List<CategoryItemModel> subCategories = new ArrayList<>();

}
