/*
 * A Gson target for a url, a message and a boxed isRedirect flag. All three stay null when absent,
 * so a missing flag is null rather than false.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class RedirectViewModel {

    @SerializedName("url")
    private String url = null;

    @SerializedName("message")
    private String message = null;

    @SerializedName("isRedirect")
    private Boolean isRedirect = null;

    public String getMessage() {
        return this.message;
    }
}
