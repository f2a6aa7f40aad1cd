/*
 * Gson-mapped response carrying a deeplink URL, a Location, a HeaderViewModel and a
 * shouldOpenBrowser flag; every field is null until its key is read.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class SeoToDeeplinkViewModel {
    @SerializedName("location")
    private Location location = null;
    @SerializedName("deeplinkUrl")
    private String deeplinkUrl = null;
    @SerializedName("headerViewModel")
    private HeaderViewModel headerViewModel = null;
    /**
     * Boxed Boolean with a null default, so callers see three states: true, false, or absent.
     */
    @SerializedName("shouldOpenBrowser")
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
