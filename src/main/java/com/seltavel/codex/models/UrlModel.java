/*
 * Wraps one string read from the JSON key "url" and returns it through getUrl.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class UrlModel {

    @SerializedName("url")
    String mUrl;

    public String getUrl() {
        return mUrl;
    }
}
