/*
 * Mutable pair of variant title and variant price strings, both null until set; the explicit
 * no-argument constructor is the only way to create one.
 */
package com.rallemex.rallemex.productdetail.model;

public class VariantSizeHolderModel {

    private String mVariantTitle = null;
    private String mVariantPrice = null;

    public VariantSizeHolderModel() {

    }

    public String getVariantPrice() {
        return mVariantPrice;
    }

    public String getVariantTitle() {
        return mVariantTitle;
    }

    public void setVariantPrice(String mVariantPrice) {
        this.mVariantPrice = mVariantPrice;
    }

    public void setVariantTitle(String mVariantTitle) {
        this.mVariantTitle = mVariantTitle;
    }
}
