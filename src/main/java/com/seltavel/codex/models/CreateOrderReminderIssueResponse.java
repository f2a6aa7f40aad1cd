/*
 * Holds a success flag, a message and an issue id. Only the flag and the message have getters, but
 * all three take part in equality, hashing and the text form.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class CreateOrderReminderIssueResponse {

    private boolean success;
    private String message;
    /**
     * Although it has no getter, this field still makes two otherwise equal responses unequal.
     */
    private String issueId;

    public final String getMessage() {
        return this.message;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateOrderReminderIssueResponse)) {
            return false;
        }
        CreateOrderReminderIssueResponse createOrderReminderIssueResponse = (CreateOrderReminderIssueResponse) obj;
        if (this.success != createOrderReminderIssueResponse.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, createOrderReminderIssueResponse.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.issueId, createOrderReminderIssueResponse.issueId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The flag counts as 1 or 0 before the 31-multiplier chain. For example, true with the
        // other two fields null gives (1 * 31 + 0) * 31 + 0 = 961.
        int i = (this.success ? 1 : 0) * 31;
        String text = this.message;
        int afterMessage = (i + (text == null ? 0 : text.hashCode())) * 31;
        String id = this.issueId;
        return afterMessage + (id != null ? id.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CreateOrderReminderIssueResponse(success=" + this.success + ", message=" + this.message + ", issueId=" + this.issueId + ")";
    }
}
