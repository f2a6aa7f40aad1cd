/*
 * Holds a clicked item's link, optional ad model and web link, with getters and no setters. The
 * longer constructor adds a title, widget name and widget sequence.
 */
package com.rallemex.rallemex.home.event;

import com.seltavel.codex.models.AdsModel;

public class ItemClickEvent {

    @SuppressWarnings("unused")
    private String mType;

    private String mLink;
    private String mTitle;
    private String widgetName;
    /**
     * Boxed Integer, so it is null after the short constructor or when the caller passes null.
     */
    private Integer widgetSequence;
    private AdsModel adsModel;
    private String webLink;

    /**
     * This constructor leaves title, widgetName and widgetSequence null.
     */
    public ItemClickEvent(String link,AdsModel model, String webLink) {
        mLink = link;
        adsModel = model;
        this.webLink = webLink;
    }

    public ItemClickEvent(String link, String title, String widgetName, Integer widgetSequence, AdsModel model, String webLink) {
        mLink = link;
        mTitle = title;
        this.widgetName = widgetName;
        this.widgetSequence = widgetSequence;
        adsModel = model;
        this.webLink = webLink;
    }

    public AdsModel getAdsModel() {
        return adsModel;
    }

    public String getLink() {
        return mLink;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getWebLink() {
        return webLink;
    }

    public String getWidgetName() {
        return widgetName;
    }

    public Integer getWidgetSequence() {
        return widgetSequence;
    }
}
