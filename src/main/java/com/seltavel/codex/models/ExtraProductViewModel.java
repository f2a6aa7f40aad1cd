package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import unnamed.kr5;

/**
 * extraProducts starts as an empty list, so it is not null after construction.
 */
public class ExtraProductViewModel {
   @kr5("extraProducts")
   private List<ExtraProductModel> extraProducts = new ArrayList<>();
}
