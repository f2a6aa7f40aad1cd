/*
 * Mutable holder for a title, a description and a show-all-button flag. It has only the implicit
 * no-argument constructor, so the strings start null and the flag starts false until their setters
 * run.
 */
package com.rallemex.rallemex.productdetail.model;

public class TitleDescriptionModel {

    private String mTitle;
    private String mDescription;
    private boolean mShowAllButton;

    public boolean isShowAllButton() {
        return mShowAllButton;
    }

    public void setShowAllButton(boolean mShowAllButton) {
        this.mShowAllButton = mShowAllButton;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }
}
