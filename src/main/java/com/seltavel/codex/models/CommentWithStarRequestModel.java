/*
 * Request body for fetching comments by star rating, serialized by Gson under the keys shown.
 * productId, productGroupId and page can be set after creation, while regionList and star only
 * have getters.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class CommentWithStarRequestModel {


    /**
     * The JSON key is regionIdList, not the Java field name.
     */
    @SerializedName("regionIdList")
    private String regionList = null;

    @SerializedName("productId")
    private Integer productId = null;

    @SerializedName("star")
    private Integer star = null;

    @SerializedName("productGroupId")
    private Integer productGroupId = null;

    /**
     * All five fields start null, and by default Gson leaves null fields out of the JSON it
     * writes.
     */
    @SerializedName("page")
    private Integer page = null;


    public Integer getPage() {
        return page;
    }

    public Integer getProductGroupId() {
        return productGroupId;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getRegionList() {
        return regionList;
    }

    public Integer getStar() {
        return star;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setProductGroupId(Integer productGroupId) {
        this.productGroupId = productGroupId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }
}
