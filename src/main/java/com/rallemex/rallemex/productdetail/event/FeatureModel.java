/*
 * Pairs a product detail feature item view model with a color flag. The model field is final and
 * isColor has no setter, so both keep their constructed values.
 */
package com.rallemex.rallemex.productdetail.event;

import com.seltavel.codex.models.ProductDetailFeatureItemViewModel;

public class FeatureModel {

    private final ProductDetailFeatureItemViewModel model;
    private boolean isColor;

    public FeatureModel(ProductDetailFeatureItemViewModel model, boolean isColor) {
        this.model = model;
        this.isColor = isColor;
    }

    public ProductDetailFeatureItemViewModel getModel() {
        return model;
    }

    public boolean isColor() {
        return isColor;
    }
}
