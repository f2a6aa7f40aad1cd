package com.seltavel.codex.models;

import unnamed.JsonKey;

public class RemainingTimeModel {
    @JsonKey("cutOffText")
    private String cutOffText;
    @JsonKey("deliveryTimeEndDate")
    private String deliveryTimeEndDate;
    @JsonKey("line1")
    private String line1;
    @JsonKey("line2")
    private String line2;
    @JsonKey("nextDeliveryTimeEndDate")
    private String nextDeliveryTimeEndDate;
    @JsonKey("nextDeliveryTimeStartDate")
    private String nextDeliveryTimeStartDate;
    /**
     * Unlike the String fields, range and remainingMinutes are primitives. They can never be null
     * and hold 0 until assigned.
     */
    @JsonKey("range")
    private int range;
    @JsonKey("remainingMinutes")
    private int remainingMinutes;
    @JsonKey("remainingMinutesText")
    private String remainingMinutesText;

    public String getLine1() {
        return line1;
    }

    public String getLine2() {
        return line2;
    }

    public int getRange() {
        return range;
    }

    public int getRemainingMinutes() {
        return remainingMinutes;
    }
}
