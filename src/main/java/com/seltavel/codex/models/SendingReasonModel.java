/*
 * Holder for two lists of BaseItemModel, sending places and sending reasons, with equality,
 * hashing and text that compare reasons first, then places.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SendingReasonModel {
    private List<? extends BaseItemModel> sendingPlaces;
    private List<? extends BaseItemModel> sendingReasons;

    /**
     * The cast only changes the static element type; the stored list object itself is returned.
     */
    public final List<BaseItemModel> getSendingPlaces() {
        return (List<BaseItemModel>) sendingPlaces;
    }

    public final List<BaseItemModel> getSendingReasons() {
        return (List<BaseItemModel>) sendingReasons;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendingReasonModel)) {
            return false;
        }
        SendingReasonModel sendingReasonModel = (SendingReasonModel) other;
        return Intrinsics.areEqual(sendingReasons, sendingReasonModel.sendingReasons) && Intrinsics.areEqual(sendingPlaces, sendingReasonModel.sendingPlaces);
    }

    @Override
    public int hashCode() {
        // Unlike equals, which uses the null-safe Intrinsics.areEqual, this calls hashCode on both
        // lists directly, so it throws NullPointerException when either list is null.
        return (sendingReasons.hashCode() * 31) + sendingPlaces.hashCode();
    }

    @Override
    public String toString() {
        return "SendingReasonModel(sendingReasons=" + sendingReasons + ", sendingPlaces=" + sendingPlaces + ")";
    }
}
