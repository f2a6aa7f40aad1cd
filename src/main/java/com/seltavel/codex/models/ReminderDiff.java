/*
 * Tells DiffUtil how to compare ReminderModel lists. Items count as the same when their ids match,
 * and their contents count as the same only when equals matches on all thirteen fields. A reminder
 * edited in place, keeping its id, is therefore reported as changed rather than as removed and
 * added. @Keep stops code shrinking from removing the class.
 */
package com.seltavel.codex.models;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ReminderDiff extends DiffUtil.ItemCallback<ReminderModel> {
    @Override
    public boolean areContentsTheSame(ReminderModel oldItem, ReminderModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(ReminderModel oldItem, ReminderModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Only id is compared here. Two reminders with the same id but different dates are still
        // treated as the same item.
        return oldItem.getId() == newItem.getId();
    }
}
