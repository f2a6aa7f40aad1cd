/*
 * Request body for a product list query, serialized through Gson with the keys in @SerializedName
 * alongside whatever SearchRequestModel contributes. The constructor creates the three lists
 * empty, so they serialize as [] rather than being left out, while the boxed fields stay null and
 * Gson omits null fields by default.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class ProductListRequestModel extends SearchRequestModel {
    @SerializedName("categoryLink")
    private String categoryLink;
    @SerializedName("checkList")
    private final ArrayList<Integer> checkList;
    @SerializedName("detailList")
    private final ArrayList<Integer> detailList;
    @SerializedName("filter")
    private Boolean filter;
    @SerializedName("isFiltered")
    private Boolean isFiltered;
    /**
     * The JSON key is link, not branchLink, so renaming the field does not change the request.
     */
    @SerializedName("link")
    private String branchLink;
    @SerializedName("page")
    private Integer page;
    @SerializedName("priceList")
    private final ArrayList<String> priceList;
    /**
     * Primitive, so it is always written, as 0 unless set.
     */
    @SerializedName("sortType")
    private int sortType;
    @SerializedName("storeId")
    private Integer storeId;

    public ProductListRequestModel() {
        this.priceList = new ArrayList<>();
        this.detailList = new ArrayList<>();
        this.checkList = new ArrayList<>();
    }
}
