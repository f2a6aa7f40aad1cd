package com.seltavel.codex.models;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.DiffUtil;

import unnamed.Intrinsics;

/**
 * Row identity is the id alone, so an edited reminder keeps its row. The row is rebound only when
 * equals reports any field changed.
 */
@Keep
public final class ReminderDiff extends DiffUtil.ItemCallback<ReminderModel> {
    @Override
    public boolean areContentsTheSame(ReminderModel oldItem, ReminderModel newItem) {
        Intrinsics.h(oldItem, "oldItem");
        Intrinsics.h(newItem, "newItem");
        return Intrinsics.d(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(ReminderModel oldItem, ReminderModel newItem) {
        Intrinsics.h(oldItem, "oldItem");
        Intrinsics.h(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }
}
