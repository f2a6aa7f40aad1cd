/*
 * Navigation entry mapped by Gson, with JSON keys fixed by SerializedName so fields can be renamed
 * without changing the wire format. subNavigations starts as an empty list, so an entry whose JSON
 * lacks that key still holds a list, while the other fields stay null.
 */
package com.rallemex.rallemex.home.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NavigationItemModel {

    /**
     * Navigation name
     */
    @SerializedName("name")
    private String name = null;

    /**
     * Navigation link
     */
    @SerializedName("link")
    private String link = null;

    /**
     * Navigation Id
     */
    @SerializedName("navigationId")
    private Integer navigationId = null;

    /**
     * Sub navigation items
     */
    @SerializedName("subNavigations")
    private List<NavigationItemModel> subNavigations = new ArrayList<>();

}
