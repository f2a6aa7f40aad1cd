/*
 * Holds a feature id together with its parent feature id, both fixed at construction and read
 * through getters; no setters are provided.
 */
package com.rallemex.rallemex.productdetail.event;

public class ImageVariantClickEvent {
    private int featureId;
    private int parentFeatureId;

    public ImageVariantClickEvent(int featureId, int parentFeatureId) {
        this.featureId = featureId;
        this.parentFeatureId = parentFeatureId;
    }

    public int getFeatureId() {
        return featureId;
    }

    public int getParentFeatureId() {
        return parentFeatureId;
    }

}
