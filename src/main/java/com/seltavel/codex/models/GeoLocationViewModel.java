/*
 * Holds a latitude and a longitude read from JSON as boxed Doubles, so either getter returns null
 * when its value was never set.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class GeoLocationViewModel {
    @SerializedName("latitude")
    private Double latitude = null;

    @SerializedName("longitude")
    private Double longitude = null;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

}
