package com.seltavel.codex.models;

import java.util.List;

import unnamed.kr5;

/**
 * The field districs carries the annotation value "districts". It has no initializer, so it starts
 * null.
 */
public final class DistrictModel {
   @kr5("districts")
   private List<? extends BaseItemModel> districs;
}
