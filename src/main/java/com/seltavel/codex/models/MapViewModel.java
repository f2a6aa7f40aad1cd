/*
 * A Gson-mapped, read-only view of driver and receiver locations, a delivered flag and a message.
 * Each location stays null when its key is missing, and isDelivered defaults to false.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class MapViewModel {
    @SerializedName("driver")
    private GeoLocationViewModel driver = null;
    @SerializedName("receiver")
    private GeoLocationViewModel receiver = null;
    @SerializedName("isDelivered")
    private boolean isDelivered;
    @SerializedName("message")
    private String message;

    public GeoLocationViewModel getDriver() {
        return driver;
    }

    public String getMessage() {
        return message;
    }

    public GeoLocationViewModel getReceiver() {
        return receiver;
    }

    public boolean isDelivered() {
        return isDelivered;
    }
}
