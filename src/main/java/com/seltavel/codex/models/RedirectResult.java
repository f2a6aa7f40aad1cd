/*
 * A Gson target for a location string and a request value of any JSON shape, held as a plain
 * Object. Both default to null.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class RedirectResult {

    @SerializedName("location")
    private String location = null;

    @SerializedName("request")
    private java.lang.Object request = null;
}
