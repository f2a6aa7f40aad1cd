/*
 * Reply holding a success flag and a message that may be null. No constructor argument or setter
 * in this class assigns them. Equality, hash and text form use both values.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class CheckOrderReminderIssueResponse {
    private String message;
    private boolean success;

    public final String getMessage() {
        return this.message;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    /**
     * The cheap flag comparison runs before the null-aware message comparison.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckOrderReminderIssueResponse)) {
            return false;
        }
        CheckOrderReminderIssueResponse checkOrderReminderIssueResponse = (CheckOrderReminderIssueResponse) o;
        if (this.success != checkOrderReminderIssueResponse.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, checkOrderReminderIssueResponse.message)) {
            return false;
        }
        return true;
    }

    /**
     * The flag counts as 1 or 0, times 31, plus the message hash or 0; success true with a null
     * message gives 31.
     */
    @Override
    public int hashCode() {
        boolean success = this.success;
        int i = (success ? 1 : 0) * 31;
        String message = this.message;
        return i + (message == null ? 0 : message.hashCode());
    }

    @Override
    public String toString() {
        boolean success = this.success;
        String message = this.message;
        return "CheckOrderReminderIssueResponse(success=" + success + ", message=" + message + ")";
    }
}
