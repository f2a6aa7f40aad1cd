/*
 * Wraps a list of ReminderModel, and equals, hashCode and toString all delegate to that list.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderViewModel {
    private List<ReminderModel> reminders;

    public final List<ReminderModel> getReminders() {
        return this.reminders;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderViewModel)) {
            return false;
        }
        ReminderViewModel other = (ReminderViewModel) obj;
        return Intrinsics.areEqual(this.reminders, other.reminders);
    }

    @Override
    public int hashCode() {
        List<ReminderModel> list = this.reminders;
        // A null list hashes to 0, which matches equals, where areEqual treats two null lists as
        // equal.
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ReminderViewModel(reminders=" + this.reminders + ")";
    }

}
