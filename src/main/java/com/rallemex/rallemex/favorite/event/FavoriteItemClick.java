/*
 * Payload posted when a favorite row is tapped, carrying the product link and code, the widget
 * name and sequence, and a view paired with its transition name for a shared-element transition.
 */
package com.rallemex.rallemex.favorite.event;

import android.util.Pair;
import android.view.View;

public class FavoriteItemClick {
    String link;
    String productCode;
    String widgetName;
    Integer widgetSequence;
    /**
     * The View here is the live image view of the tapped row, whose transition name was set to the
     * paired string just before posting.
     */
    private Pair<View, String> sharedElement;

    public FavoriteItemClick(String link, String code, String widgetName, Integer widgetSequence, Pair<View, String> sharedElement) {
        this.link = link;
        this.productCode = code;
        this.widgetName = widgetName;
        this.widgetSequence = widgetSequence;
        this.sharedElement = sharedElement;
    }

    public String getLink() {
        return link;
    }

    public String getProductCode() {
        return productCode;
    }

    public Pair<View, String> getSharedElement() {
        return sharedElement;
    }

    public String getWidgetName() {
        return widgetName;
    }

    public Integer getWidgetSequence() {
        return widgetSequence;
    }
}
