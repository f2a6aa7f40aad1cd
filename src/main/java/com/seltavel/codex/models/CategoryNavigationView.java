/*
 * Holds one navigation entry read by Gson together with its nested subcategories, whose list
 * starts empty. selected is boxed and stays null when its key is absent, while isBold is primitive
 * and defaults to false.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class CategoryNavigationView {
    @SerializedName("id")
    private Integer id;
    @SerializedName("link")
    private String link;
    @SerializedName("icon")
    private String icon;
    @SerializedName("selected")
    private Boolean selected;
    @SerializedName("name")
    private String name;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("isBold")
    private boolean isBold;

    @SerializedName("subCategories")
    private List<CategoryItemModel> subCategories = new ArrayList<>();

}
