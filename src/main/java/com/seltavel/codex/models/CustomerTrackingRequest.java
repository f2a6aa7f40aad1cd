/*
 * Carries one nullable uuId with value equality; it is made empty by the no-argument constructor
 * or filled by the one-argument one, and setUuId can replace the value later.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerTrackingRequest {
    private String uuId;

    public CustomerTrackingRequest(String uuId) {
        this.uuId = uuId;
    }

    // A set first bit in mask replaces uuId with null.
    public CustomerTrackingRequest(String uuId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : uuId);
    }

    /**
     * Mask 1 sets the only bit, so uuId starts null.
     */
    public CustomerTrackingRequest() {
        this(null, 1, null);
    }

    public final void setUuId(String uuId) {
        this.uuId = uuId;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomerTrackingRequest)) {
            return false;
        }
        CustomerTrackingRequest customerTrackingRequest = (CustomerTrackingRequest) other;
        return Intrinsics.areEqual(this.uuId, customerTrackingRequest.uuId);
    }

    /**
     * A null uuId hashes to 0, in line with equals treating two nulls as equal.
     */
    @Override
    public int hashCode() {
        String uuId = this.uuId;
        return uuId == null ? 0 : uuId.hashCode();
    }

    @Override
    public String toString() {
        return "CustomerTrackingRequest(uuId=" + this.uuId + ')';
    }
}
