/*
 * Wraps one server-time string, kept as text and not parsed, with value equality.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class ServerTimeModel {
    private String serverTime;

    public final String getServerTime() {
        return this.serverTime;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerTimeModel)) {
            return false;
        }
        return Intrinsics.areEqual(serverTime, ((ServerTimeModel) other).serverTime);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the string directly, so a null serverTime throws NullPointerException
        // here, while equals treats two nulls as equal.
        return serverTime.hashCode();
    }

    @Override
    public String toString() {
        return "ServerTimeModel(serverTime=" + serverTime + ")";
    }
}
