/*
 * A warning read from JSON, holding a message text and a link, both null when missing.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ProductDetailWarningViewModel {
    @SerializedName("link")
    private String link = null;
    @SerializedName("message")
    private String message = null;

    public String getLink() {
        return this.link;
    }

    public String getMessage() {
        return this.message;
    }
}
