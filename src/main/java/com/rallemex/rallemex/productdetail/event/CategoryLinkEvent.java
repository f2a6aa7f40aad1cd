/*
 * Carries one link string, set at construction and read back through getLink; there is no setter.
 */
package com.rallemex.rallemex.productdetail.event;

public class CategoryLinkEvent {
    private String mLink;

    public String getLink() {
        return mLink;
    }

    public CategoryLinkEvent(String mLink) {
        this.mLink = mLink;
    }

}
