/*
 * Carries the adapter position of the image row whose upload area was clicked.
 */
package com.rallemex.rallemex.productcustomize.event;

public class CustomizeImageEvent {
    private int adapterPosition;

    public CustomizeImageEvent(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }
}
