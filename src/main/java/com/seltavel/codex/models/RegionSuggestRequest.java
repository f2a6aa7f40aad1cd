package com.seltavel.codex.models;

import unnamed.JsonKey;

public class RegionSuggestRequest {

    /**
     * Both fields start null; the Integer id lets the group be left unset.
     */
    @JsonKey("suggest")
    private String suggest = null;

    @JsonKey("mainProductGroupId")
    private Integer mainProductGroupId = null;
}
