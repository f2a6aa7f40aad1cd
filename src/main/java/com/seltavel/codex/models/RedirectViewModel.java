package com.seltavel.codex.models;

import unnamed.JsonKey;

public class RedirectViewModel {

    @JsonKey("url")
    private String url = null;

    @JsonKey("message")
    private String message = null;

    @JsonKey("isRedirect")
    private Boolean isRedirect = null;

    /**
     * Returns null when no message was set.
     */
    public String getMessage() {
        return this.message;
    }
}
