package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import unnamed.kr5;

/**
 * The promotions list starts empty rather than null.
 */
public class CampaignsViewModel {

    @kr5("promotions")
    private List<Promotion> promotions = new ArrayList<>();


}
