/*
 * Holds the result of deleting a reminder: a message, and whether the user still has an active
 * reminder. Both values are read through getters, and equals, hashCode and toString cover both
 * fields.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderDeleteResponse {
    private boolean hasActiveReminder;
    private String successMessage;

    public final boolean getHasActiveReminder() {
        return this.hasActiveReminder;
    }

    public final String getSuccessMessage() {
        return this.successMessage;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderDeleteResponse)) {
            return false;
        }
        ReminderDeleteResponse reminderDeleteResponse = (ReminderDeleteResponse) obj;
        // The message is compared null-safely, and the flag is compared by value.
        return Intrinsics.areEqual(this.successMessage, reminderDeleteResponse.successMessage) && this.hasActiveReminder == reminderDeleteResponse.hasActiveReminder;
    }

    @Override
    public int hashCode() {
        // The message hash is multiplied by 31, then 1 is added for true or 0 for false. For
        // example, a message hash h with the flag true gives 31h + 1.
        int hashCode = this.successMessage.hashCode() * 31;
        boolean activeReminder = this.hasActiveReminder;
        int flag = activeReminder ? 1 : 0;
        if (activeReminder) {
            flag = 1;
        }
        return hashCode + flag;
    }

    @Override
    public String toString() {
        return "ReminderDeleteResponse(successMessage=" + this.successMessage + ", hasActiveReminder=" + this.hasActiveReminder + ')';
    }
}
