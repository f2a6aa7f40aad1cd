/*
 * Carries one integer height, set by the constructor and read back through getHeight.
 */
package com.rallemex.rallemex.productdetail.event;

public class SliderHeightEvent {

    private int mHeight;

    public int getHeight() {
        return mHeight;
    }

    public SliderHeightEvent(int mHeight) {
        this.mHeight = mHeight;
    }
}
