/*
 * Holds a deep link's web and app addresses and two flags: whether to open a browser and whether
 * the country changed. All four values are fixed at construction, and either link may be null.
 * Equality and hashing compare every field.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkModel {
    private final String appLink;
    private final boolean isCountryChanged;
    private final boolean shouldOpenBrowser;
    private final String webLink;

    public DeepLinkModel(String webLink, String appLink, boolean shouldOpenBrowser, boolean isCountryChanged) {
        this.webLink = webLink;
        this.appLink = appLink;
        this.shouldOpenBrowser = shouldOpenBrowser;
        this.isCountryChanged = isCountryChanged;
    }

    /**
     * Only bit 0x8 of defaultsMask has an effect: it forces isCountryChanged to false, so mask 8
     * with isCountryChanged true yields false. The other three arguments pass through unchanged.
     */
    public DeepLinkModel(String webLink, String appLink, boolean shouldOpenBrowser, boolean isCountryChanged, int defaultsMask, DefaultConstructorMarker marker) {
        this(webLink, appLink, shouldOpenBrowser, (defaultsMask & 8) != 0 ? false : isCountryChanged);
    }

    public final String getAppLink() {
        return this.appLink;
    }

    public final boolean getShouldOpenBrowser() {
        return this.shouldOpenBrowser;
    }

    public final String getWebLink() {
        return this.webLink;
    }

    public final boolean isCountryChanged() {
        return this.isCountryChanged;
    }

    public String toString() {
        return "DeepLinkModel(webLink=" + this.webLink + ", appLink=" + this.appLink + ", shouldOpenBrowser=" + this.shouldOpenBrowser + ", isCountryChanged=" + this.isCountryChanged + ")";
    }

    /**
     * Null links hash to 0 and each step multiplies by 31.
     */
    public int hashCode() {
        String webLinkValue = this.webLink;
        int appLinkHash = 0;
        int hashCode = webLinkValue == null ? 0 : webLinkValue.hashCode();
        String appLinkValue = this.appLink;
        if (appLinkValue != null) {
            appLinkHash = appLinkValue.hashCode();
        }
        int result = ((((hashCode * 31) + appLinkHash) * 31) + (this.shouldOpenBrowser ? 1 : 0)) * 31;
        // Adding 1 only when the country changed gives the same result as adding its 1 or 0.
        return isCountryChanged() ? result + 1 : result;
    }

    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeepLinkModel)) {
            return false;
        }
        DeepLinkModel deepLinkModel = (DeepLinkModel) obj;
        if (!Intrinsics.areEqual(this.webLink, deepLinkModel.webLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appLink, deepLinkModel.appLink)) {
            return false;
        }
        if (this.shouldOpenBrowser != deepLinkModel.shouldOpenBrowser) {
            return false;
        }
        // Reads the flag through the getter, which returns the same field the other checks read
        // directly.
        return isCountryChanged() == deepLinkModel.isCountryChanged();
    }
}
