/*
 * Gson target whose every field is a reference type initialized to null, so any key missing from
 * the JSON stays null; getters exist for code, description, id, name and shortName only.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ProductRelationViewModel {
    @SerializedName("code")
    private String code = null;
    @SerializedName("deliveryTerms")
    private String deliveryTerms = null;
    @SerializedName("description")
    private ProductDetailDescriptionViewModel description = null;
    /**
     * Boxed, so unboxing a missing id into an int throws NullPointerException.
     */
    @SerializedName("id")
    private Integer id = null;
    @SerializedName("installmentText")
    private String installmentText = null;
    /**
     * The Boolean flags are three-state: true, false, or null when the server omits them.
     */
    @SerializedName("isGoToRelation")
    private Boolean isGoToRelation = null;
    @SerializedName("isHaveSpecialTime")
    private Boolean isHaveSpecialTime = null;
    @SerializedName("isWeekendActive")
    private Boolean isWeekendActive = null;
    @SerializedName("name")
    private String name = null;
    @SerializedName("shortName")
    private String shortName = null;
    @SerializedName("stockInfoText")
    private String stockInfoText = null;

    public String getCode() {
        return this.code;
    }

    public ProductDetailDescriptionViewModel getDescription() {
        return this.description;
    }

    public Integer getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getShortName() {
        return this.shortName;
    }
}
