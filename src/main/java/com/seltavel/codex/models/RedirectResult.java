package com.seltavel.codex.models;

import unnamed.JsonKey;

/**
 * Request is typed only as Object; both fields start null.
 */
public class RedirectResult {

    @JsonKey("location")
    private String location = null;

    @JsonKey("request")
    private Object request = null;
}
