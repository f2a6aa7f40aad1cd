/*
 * Message payload with a type code, title, message text and return url, each mapped from its
 * annotated JSON key and starting null.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ViewModelMessage {
    @SerializedName("type")
    private Integer type = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("message")
    private String message = null;

    @SerializedName("returnUrl")
    private String returnUrl = null;
}
