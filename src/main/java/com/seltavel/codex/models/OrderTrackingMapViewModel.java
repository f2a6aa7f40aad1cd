/*
 * Wraps the orderMap JSON object; getOrderMap returns null when the key is absent.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class OrderTrackingMapViewModel {

    @SerializedName("orderMap")
    private MapViewModel orderMap = null;

    public OrderTrackingMapViewModel() {
    }

    public MapViewModel getOrderMap() {
        return this.orderMap;
    }
}
