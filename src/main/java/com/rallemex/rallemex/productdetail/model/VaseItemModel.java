/*
 * Mutable pair of image and price values, both held as strings; each stays null until its setter
 * is called.
 */
package com.rallemex.rallemex.productdetail.model;

public class VaseItemModel {
    private String mImage;
    private String mPrice;

    public String getImage() {
        return mImage;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setImage(String mImage) {
        this.mImage = mImage;
    }

    public void setPrice(String mPrice) {
        this.mPrice = mPrice;
    }
}
