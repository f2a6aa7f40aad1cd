/*
 * Gson-mapped version notice with a message, title, store link, release notes text and a force
 * flag. force is a boxed Boolean that stays null when the JSON omits it, so a caller must check it
 * before unboxing.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class AppVersionViewModel {
    @SerializedName("message")
    private String message = null;

    @SerializedName("force")
    private Boolean force = null;

    @SerializedName("storeUrl")
    private String storeUrl = null;

    @SerializedName("whatsNew")
    private String whatsNew = null;

    @SerializedName("title")
    private String title = null;

    public Boolean getForce() {
        return force;
    }

    public String getMessage() {
        return message;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getWhatsNew() {
        return whatsNew;
    }
}
