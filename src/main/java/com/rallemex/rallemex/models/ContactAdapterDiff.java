/*
 * Tells a RecyclerView DiffUtil how to compare ContactAdapterModel rows. Rows match by uniqueId,
 * and contents are compared with full equality, through one shared stateless instance.
 */
package com.rallemex.rallemex.models;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ContactAdapterDiff extends DiffUtil.ItemCallback<ContactAdapterModel> {
    /**
     * The class holds no state, so one instance serves every list, and the private constructor
     * prevents others.
     */
    public static final ContactAdapterDiff INSTANCE = new ContactAdapterDiff();


    private ContactAdapterDiff() {

    }

    @Override
    public boolean areContentsTheSame(ContactAdapterModel oldItem, ContactAdapterModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(ContactAdapterModel oldItem, ContactAdapterModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // A matching uniqueId makes two items the same row even if their fields changed;
        // areContentsTheSame then decides whether that row is rebound.
        return oldItem.getUniqueId() == newItem.getUniqueId();
    }
}
