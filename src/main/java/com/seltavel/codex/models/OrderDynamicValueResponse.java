/*
 * Gson-decoded pair of a popupInfo and a timeInfo object, with value-style equals, hashCode and
 * toString.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDynamicValueResponse {

    @SerializedName("popupInfo")
    private PopupInfo popupInfo;

    @SerializedName("timeInfo")
    private TimeInfo timeInfo;

    public final PopupInfo getPopupInfo() {
        return this.popupInfo;
    }

    public final TimeInfo getTimeInfo() {
        return this.timeInfo;
    }

    /**
     * Checks timeInfo first, then popupInfo, each through Intrinsics.areEqual, so two nulls count
     * as a match.
     */
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderDynamicValueResponse)) {
            return false;
        }
        OrderDynamicValueResponse orderDynamicValueResponse = (OrderDynamicValueResponse) obj;
        if (!Intrinsics.areEqual(this.timeInfo, orderDynamicValueResponse.timeInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.popupInfo, orderDynamicValueResponse.popupInfo);
    }

    /**
     * Computes timeInfo's hash times 31, plus popupInfo's hash or 0 when popupInfo is null. For
     * example, hashes 5 and 7 give 5*31 + 7 = 162.
     */
    public final int hashCode() {
        int iHashCode = this.timeInfo.hashCode() * 31;
        PopupInfo popupInfo = this.popupInfo;
        return iHashCode + (popupInfo == null ? 0 : popupInfo.hashCode());
    }

    public final String toString() {
        return "OrderDynamicValueResponse(timeInfo=" + this.timeInfo + ", popupInfo=" + this.popupInfo + ")";
    }
}
