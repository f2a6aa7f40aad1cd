package com.rallemex.rallemex.home.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonName;

/**
 * Navigation tree node mapped from JSON. Fields start as null, except subNavigations, which starts
 * as an empty list.
 */
public class NavigationItemModel {

    /**
     * Navigation name
     */
    @JsonName("name")
    private String name = null;

    /**
     * Navigation link
     */
    @JsonName("link")
    private String link = null;

    /**
     * Navigation Id
     */
    @JsonName("navigationId")
    private Integer navigationId = null;

    /**
     * Sub navigation items
     */
    @JsonName("subNavigations")
    private List<NavigationItemModel> subNavigations = new ArrayList<>();

}
