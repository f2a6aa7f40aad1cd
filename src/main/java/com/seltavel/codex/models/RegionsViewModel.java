package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonKey;

public class RegionsViewModel {

    /**
     * Starts as an empty list rather than null unless deserialization replaces it.
     */
    @JsonKey("districts")
    private List<DistrictViewModel> districts = new ArrayList();
}
