/*
 * Holds a link and a selected flag for one zoom thumbnail; the constructor sets both, and setters
 * keep them mutable, so selection can change without creating a new model.
 */
package com.rallemex.rallemex.productdetail.model;

public class ProductDetailZoomThumbModel {

    private boolean mSelected;
    private String mLink;

    public String getLink() {
        return mLink;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setLink(String mLink) {
        this.mLink = mLink;
    }

    public void setSelected(boolean mSelected) {
        this.mSelected = mSelected;
    }

    public ProductDetailZoomThumbModel(boolean mSelected, String mLink) {
        this.mSelected = mSelected;
        this.mLink = mLink;
    }
}
