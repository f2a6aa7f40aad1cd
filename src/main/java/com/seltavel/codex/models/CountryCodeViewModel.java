/*
 * Gson holder for one countryCode string, null when the key is absent.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class CountryCodeViewModel
{
    @SerializedName("countryCode")
    private String countryCode=null;
}
