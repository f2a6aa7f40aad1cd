/*
 * Groups three lists of CelebritySelectionModel options, for receiver names, sender names and
 * video types, fixed at construction. The constructor rejects any null list and stores each by
 * reference, so later changes to the caller's list show through the getters and in equality.
 * Equality and hashing follow List semantics, so element order matters.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultSelections {
    private final List<CelebritySelectionModel> receiverNames;
    private final List<CelebritySelectionModel> senderNames;
    private final List<CelebritySelectionModel> videoTypes;

    public final List<CelebritySelectionModel> getReceiverNames() {
        return this.receiverNames;
    }

    public final List<CelebritySelectionModel> getSenderNames() {
        return this.senderNames;
    }

    public final List<CelebritySelectionModel> getVideoTypes() {
        return this.videoTypes;
    }

    public DefaultSelections(List<CelebritySelectionModel> receiverNames, List<CelebritySelectionModel> senderNames, List<CelebritySelectionModel> videoTypes) {
        Intrinsics.checkNotNullParameter(receiverNames, "receiverNames");
        Intrinsics.checkNotNullParameter(senderNames, "senderNames");
        Intrinsics.checkNotNullParameter(videoTypes, "videoTypes");
        this.receiverNames = receiverNames;
        this.senderNames = senderNames;
        this.videoTypes = videoTypes;
    }

    public String toString() {
        return "DefaultSelections(receiverNames=" + this.receiverNames + ", senderNames=" + this.senderNames + ", videoTypes=" + this.videoTypes + ")";
    }

    /**
     * Relies on non-null lists and on List.hashCode, which depends on element order and on each
     * CelebritySelectionModel's hashCode.
     */
    public int hashCode() {
        return (((this.receiverNames.hashCode() * 31) + this.senderNames.hashCode()) * 31) + this.videoTypes.hashCode();
    }

    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultSelections)) {
            return false;
        }
        DefaultSelections defaultSelections = (DefaultSelections) obj;
        // List equality goes element by element in order, so the same options in a different order
        // compare unequal.
        if (!Intrinsics.areEqual(this.receiverNames, defaultSelections.receiverNames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderNames, defaultSelections.senderNames)) {
            return false;
        }
        return Intrinsics.areEqual(this.videoTypes, defaultSelections.videoTypes);
    }
}
