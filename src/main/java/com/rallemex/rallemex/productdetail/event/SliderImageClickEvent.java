/*
 * Carries one integer position, set by the constructor and exposed through getPosition.
 */
package com.rallemex.rallemex.productdetail.event;

public class SliderImageClickEvent {

    private int mPosition;

    public int getPosition() {
        return mPosition;
    }

    public SliderImageClickEvent(int mPosition) {
        this.mPosition = mPosition;
    }
}
