/*
 * Wraps a list of product customization view models under one private field.
 */
package com.rallemex.rallemex.productcustomize.event;

import com.seltavel.codex.models.ProductDetailCustomizationViewModel;

import java.util.List;

public class ProductCustomizeEvent {
    private List<ProductDetailCustomizationViewModel> mProductCustomizeModelList;

}
