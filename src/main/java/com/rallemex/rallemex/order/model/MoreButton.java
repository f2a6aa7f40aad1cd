/*
 * Holds one private visibility flag that the constructor sets to false.
 */
package com.rallemex.rallemex.order.model;

public class MoreButton {

    private boolean isVisible;

    public MoreButton() {
        isVisible = false;
    }

}
