/*
 * Gson payload of product ids and variant codes, with both lists starting empty rather than null.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class InsertCustomerFavoriteModel {
    @SerializedName("productIdList")
    private List<Integer> productIdList = new ArrayList<>();

    /**
     * The Java field name differs from its JSON key, variantCodeList.
     */
    @SerializedName("variantCodeList")
    private List<String> variantIdList = new ArrayList<>();

    public List<String> getVariantIdList() {
        return variantIdList;
    }
}
