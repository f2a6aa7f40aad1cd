/*
 * Event carrying a clicked product's link, title and similar-product flag, plus a view and string
 * pair for a shared-element transition. Getters expose the link and the shared element.
 */
package com.rallemex.rallemex.productlist.event;

import android.util.Pair;
import android.view.View;

public class FilterProductClickEvent {

    private String mLink;
    private String mTitle;
    private String mType;
    private boolean mIsSimilarProduct;
    private Pair<View, String> mSharedElement;

    public FilterProductClickEvent(String link, String title, boolean isSimilar, Pair<View, String> sharedElement) {
        this.mLink = link;
        this.mTitle = title;
        this.mIsSimilarProduct = isSimilar;
        this.mSharedElement = sharedElement;
    }

    public String getLink() {
        return mLink;
    }

    public Pair<View, String> getSharedElement() {
        return mSharedElement;
    }
}
