package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonKey;

public class RegionSuggestViewModel {

    /**
     * Both lists start empty rather than null unless deserialization replaces them.
     */
    @JsonKey("cities")
    private List<CityViewModel> cities = new ArrayList();

    @JsonKey("districts")
    private List<DistrictViewModel> districts = new ArrayList();
}
