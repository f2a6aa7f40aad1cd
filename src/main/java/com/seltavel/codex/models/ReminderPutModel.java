/*
 * Pairs a reminder id with a ReminderPostModel payload. Both are fixed at construction, and the
 * payload must be non-null. Equality and hashing combine the id and the payload's own value
 * equality.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderPutModel {
    private final int id;
    private final ReminderPostModel reminder;

    public ReminderPutModel(int id, ReminderPostModel reminder) {
        // checkNotNullParameter throws if reminder is null, so getReminder never returns null.
        Intrinsics.checkNotNullParameter(reminder, "reminder");
        this.id = id;
        this.reminder = reminder;
    }

    public final int getId() {
        return this.id;
    }

    public final ReminderPostModel getReminder() {
        return this.reminder;
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderPutModel)) {
            return false;
        }
        ReminderPutModel reminderPutModel = (ReminderPutModel) obj;
        return this.id == reminderPutModel.id && Intrinsics.areEqual(this.reminder, reminderPutModel.reminder);
    }

    @Override
    public int hashCode() {
        // Worked case: id 2 with an all-null payload, whose hash is 0, gives 2·31 + 0 = 62.
        return (this.id * 31) + this.reminder.hashCode();
    }

    @Override
    public String toString() {
        return "ReminderPutModel(id=" + this.id + ", reminder=" + this.reminder + ')';
    }
}
