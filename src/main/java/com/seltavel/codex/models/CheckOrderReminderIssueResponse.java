package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

/**
 * A plain result holder. The message may be null.
 */
public final class CheckOrderReminderIssueResponse {
    private String message;
    private boolean success;

    public final String getMessage() {
        return this.message;
    }

    public final boolean getSuccess() {
        return this.success;
    }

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

    @Override
    public int hashCode() {
        boolean z = this.success;
        int i = (z ? 1 : 0) * 31;
        String str = this.message;
        return i + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        boolean z = this.success;
        String str = this.message;
        return "CheckOrderReminderIssueResponse(success=" + z + ", message=" + str + ")";
    }
}
