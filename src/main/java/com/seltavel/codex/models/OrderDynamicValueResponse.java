package com.seltavel.codex.models;

import unnamed.kr5;
import unnamed.q73;

public final class OrderDynamicValueResponse {

    @kr5("popupInfo")
    private PopupInfo popupInfo;

    @kr5("timeInfo")
    private TimeInfo timeInfo;

    public final PopupInfo getPopupInfo() {
        return this.popupInfo;
    }

    public final TimeInfo getTimeInfo() {
        return this.timeInfo;
    }

    /**
     * timeInfo is compared before popupInfo, and both must match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderDynamicValueResponse)) {
            return false;
        }
        OrderDynamicValueResponse orderDynamicValueResponse = (OrderDynamicValueResponse) obj;
        if (!q73.d(this.timeInfo, orderDynamicValueResponse.timeInfo)) {
            return false;
        }
        return q73.d(this.popupInfo, orderDynamicValueResponse.popupInfo);
    }

    public final int hashCode() {
        // timeInfo must be non-null here or this throws. A null popupInfo adds 0, so a timeInfo
        // hash of 2 with no popupInfo gives 2*31 + 0 = 62.
        int iHashCode = this.timeInfo.hashCode() * 31;
        PopupInfo popupInfo = this.popupInfo;
        return iHashCode + (popupInfo == null ? 0 : popupInfo.hashCode());
    }

    public final String toString() {
        return "OrderDynamicValueResponse(timeInfo=" + this.timeInfo + ", popupInfo=" + this.popupInfo + ")";
    }
}
