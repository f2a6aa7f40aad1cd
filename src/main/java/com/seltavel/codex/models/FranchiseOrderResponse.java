/*
 * Reads a result from JSON, mapping the key "isSuccess" to success and "message" to message, and
 * exposes both through getters. No constructor in this class sets them, so on a freshly created
 * object success is false and message is null.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class FranchiseOrderResponse {

    @SerializedName("isSuccess")
    private boolean success;
    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return message;
    }

    public final boolean getSuccess() {
        return success;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (!(o instanceof FranchiseOrderResponse)) return false;
        FranchiseOrderResponse that = (FranchiseOrderResponse) o;
        if (this.success != that.success) return false;
        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null message adds 0, so success true with no message hashes to 31, and success false
        // with no message hashes to 0.
        return (success ? 1 : 0) * 31 + (message == null ? 0 : message.hashCode());
    }

    @Override
    public String toString() {
        return "FranchiseOrderResponse(success=" + success + ", message=" + message + ")";
    }

}
