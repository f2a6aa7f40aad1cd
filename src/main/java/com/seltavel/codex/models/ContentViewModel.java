package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import unnamed.kr5;
import unnamed.r22;

/**
 * Content starts null and products starts as an empty list.
 */
public class ContentViewModel {

    @r22
    @kr5("content")
    private Content content;

    @r22
    @kr5("products")
    private List<ProductViewModel> products = new ArrayList<ProductViewModel>();
}
