/*
 * Immutable payload for removing a favorite: the product id, the code the sender chose, and the
 * adapter position of the row to drop.
 */
package com.rallemex.rallemex.favorite.event;

public class FavoriteDeleteEvent {
    private int productId;
    private String productCode;
    private int position;

    public FavoriteDeleteEvent(int productId, String productCode, int adapterPosition) {
        this.productId = productId;
        this.productCode = productCode;
        this.position = adapterPosition;
    }

    public int getPosition() {
        return position;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getProductId() {
        return productId;
    }
}
