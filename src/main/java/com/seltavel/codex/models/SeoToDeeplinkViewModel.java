package com.seltavel.codex.models;

import unnamed.JsonField;

/**
 * All four fields start null.
 */
public class SeoToDeeplinkViewModel {
    @JsonField("location")
    private Location location = null;
    @JsonField("deeplinkUrl")
    private String deeplinkUrl = null;
    @JsonField("headerViewModel")
    private HeaderViewModel headerViewModel = null;
    /**
     * Boxed and null at start, so unboxing getShouldOpenBrowser() throws while it is still null.
     */
    @JsonField("shouldOpenBrowser")
    private Boolean shouldOpenBrowser = null;

    public String getDeeplinkUrl() {
        return this.deeplinkUrl;
    }

    public HeaderViewModel getHeaderViewModel() {
        return this.headerViewModel;
    }

    public Location getLocation() {
        return this.location;
    }

    public Boolean getShouldOpenBrowser() {
        return this.shouldOpenBrowser;
    }
}
