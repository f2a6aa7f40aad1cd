/*
 * Gson fills this object, mapping each SerializedName key onto its field. The text and date values
 * are kept as raw strings, with no parsing, and the getters expose the two lines of text, the
 * range and the remaining minutes.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class RemainingTimeModel {
    @SerializedName("cutOffText")
    private String cutOffText;
    @SerializedName("deliveryTimeEndDate")
    private String deliveryTimeEndDate;
    @SerializedName("line1")
    private String line1;
    @SerializedName("line2")
    private String line2;
    @SerializedName("nextDeliveryTimeEndDate")
    private String nextDeliveryTimeEndDate;
    @SerializedName("nextDeliveryTimeStartDate")
    private String nextDeliveryTimeStartDate;
    /**
     * range and remainingMinutes are primitives, so a key absent from the JSON leaves them at 0
     * rather than null.
     */
    @SerializedName("range")
    private int range;
    @SerializedName("remainingMinutes")
    private int remainingMinutes;
    @SerializedName("remainingMinutesText")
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
