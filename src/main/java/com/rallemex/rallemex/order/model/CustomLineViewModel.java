/*
 * Pairs a string resource id for a row title with the row's text, which may contain HTML links.
 */
package com.rallemex.rallemex.order.model;

public class CustomLineViewModel {

    private int mResId;
    private String mText;

    public CustomLineViewModel(int resId, String text) {
        mResId = resId;
        mText = text;
    }

    public int getResId() {
        return mResId;
    }

    public String getText() {
        return mText;
    }
}
