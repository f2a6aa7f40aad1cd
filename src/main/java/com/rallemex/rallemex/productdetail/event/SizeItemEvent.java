/*
 * Wraps one feature item view model as a variant; setVariant can replace it after construction, so
 * a later reader may see a different model than the one first passed.
 */
package com.rallemex.rallemex.productdetail.event;

import com.seltavel.codex.models.ProductDetailFeatureItemViewModel;

public class SizeItemEvent {

    private ProductDetailFeatureItemViewModel mVariant;

    public ProductDetailFeatureItemViewModel getVariant() {
        return mVariant;
    }

    public void setVariant(ProductDetailFeatureItemViewModel mVariant) {
        this.mVariant = mVariant;
    }

    public SizeItemEvent(ProductDetailFeatureItemViewModel mVariant) {
        this.mVariant = mVariant;
    }

}
