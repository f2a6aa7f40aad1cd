package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * Coordinates are boxed Doubles that stay null when not provided. Check for null before unboxing.
 */
public class GeoLocationViewModel {
    @kr5("latitude")
    private Double latitude = null;

    @kr5("longitude")
    private Double longitude = null;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

}
