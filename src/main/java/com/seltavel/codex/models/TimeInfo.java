/*
 * Holds time-selection data that Gson binds from JSON through the annotated keys, and exposes it
 * only through getters. toString, hashCode and equals each cover every field in declaration order,
 * isProductAvailable included. Missing list or message keys leave those fields null, and missing
 * primitive keys leave false or 0.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TimeInfo {
    @SerializedName(value = "isProductAvailable")
    private boolean isProductAvailable;
    @SerializedName(value = "times")
    private List<ProductDetailDeliveryTimesViewModel> times;
    /**
     * The JSON keys specialHours and specialMinutes map to the shorter field names hours and
     * minutes.
     */
    @SerializedName(value = "specialHours")
    private List<BaseItemModel> hours;
    @SerializedName(value = "specialMinutes")
    private List<BaseItemModel> minutes;
    /**
     * This is a primitive int, so a missing key leaves it 0.
     */
    @SerializedName(value = "minSpecialMinute")
    private int minSpecialMinute;
    @SerializedName(value = "specialTimeMessage")
    private String specialTimeMessage;
    @SerializedName(value = "timeRequired")
    private boolean timeRequired;


    public final List<ProductDetailDeliveryTimesViewModel> getTimes() {
        return this.times;
    }

    public final List<BaseItemModel> getHours() {
        return this.hours;
    }

    public final List<BaseItemModel> getMinutes() {
        return this.minutes;
    }

    public final int getMinSpecialMinute() {
        return this.minSpecialMinute;
    }

    public final String getSpecialTimeMessage() {
        return this.specialTimeMessage;
    }

    public final boolean isTimeRequired() {
        return this.timeRequired;
    }

    public String toString() {
        return "TimeInfo(isProductAvailable=" + this.isProductAvailable + ", times=" + this.times + ", hours=" + this.hours + ", minutes=" + this.minutes + ", minSpecialMinute=" + this.minSpecialMinute + ", specialTimeMessage=" + this.specialTimeMessage + ", timeRequired=" + this.timeRequired + ")";
    }

    /**
     * Requires times, hours, minutes and specialTimeMessage to be non-null, because it calls
     * hashCode on each of them directly; a null one, for example from a missing key, makes it
     * throw NullPointerException. Integer.hashCode(x) returns x, so a minSpecialMinute of 15 adds
     * 15 after the multiply.
     */
    public int hashCode() {
        return (((((((((((((this.isProductAvailable ? 1 : 0) * 31) + this.times.hashCode()) * 31) + this.hours.hashCode()) * 31) + this.minutes.hashCode()) * 31) + Integer.hashCode(this.minSpecialMinute)) * 31) + this.specialTimeMessage.hashCode()) * 31) + (this.timeRequired ? 1 : 0));
    }

    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimeInfo)) {
            return false;
        }
        TimeInfo timeInfo = (TimeInfo) o;
        if (this.isProductAvailable != timeInfo.isProductAvailable) {
            return false;
        }
        // List.equals needs the same entries in the same order, and through Intrinsics.areEqual a
        // null list equals only another null list.
        if (!Intrinsics.areEqual(this.times, timeInfo.times)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hours, timeInfo.hours)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minutes, timeInfo.minutes)) {
            return false;
        }
        if (this.minSpecialMinute != timeInfo.minSpecialMinute) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specialTimeMessage, timeInfo.specialTimeMessage)) {
            return false;
        }
        if (this.timeRequired != timeInfo.timeRequired) {
            return false;
        }
        return true;
    }
}
