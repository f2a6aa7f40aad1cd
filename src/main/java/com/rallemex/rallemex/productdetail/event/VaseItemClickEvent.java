/*
 * Wraps a feature item view model as a variant, with the same shape as SizeItemEvent; setVariant
 * can swap the wrapped model after construction.
 */
package com.rallemex.rallemex.productdetail.event;

import com.seltavel.codex.models.ProductDetailFeatureItemViewModel;

public class VaseItemClickEvent {

    private ProductDetailFeatureItemViewModel mVariant;

    public ProductDetailFeatureItemViewModel getVariant() {
        return mVariant;
    }

    public void setVariant(ProductDetailFeatureItemViewModel mVariant) {
        this.mVariant = mVariant;
    }

    public VaseItemClickEvent(ProductDetailFeatureItemViewModel mVariant) {
        this.mVariant = mVariant;
    }
}
