package com.seltavel.codex.models;

import java.util.List;

import unnamed.JsonKey;

public final class RegionModel {

    /**
     * Wildcard type: elements can be read as BaseItemModel, but only null can be added.
     */
    @JsonKey(value = "regions")
    private List<? extends BaseItemModel> regions;
}
