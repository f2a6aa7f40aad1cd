package com.seltavel.codex.models;

import unnamed.kr5;

public class OrderTrackingMapViewModel {

    /**
     * orderMap starts null, so getOrderMap can return null.
     */
    @kr5("orderMap")
    private MapViewModel orderMap = null;

    public OrderTrackingMapViewModel() {
    }

    public MapViewModel getOrderMap() {
        return this.orderMap;
    }
}
