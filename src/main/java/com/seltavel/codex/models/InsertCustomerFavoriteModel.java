package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonName;

public class InsertCustomerFavoriteModel {
    @JsonName("productIdList")
    private List<Integer> productIdList = new ArrayList<>();

    /**
     * Sent as "variantCodeList"; the getter returns this live list, which callers fill.
     */
    @JsonName("variantCodeList")
    private List<String> variantIdList = new ArrayList<>();

    public List<String> getVariantIdList() {
        return variantIdList;
    }
}
