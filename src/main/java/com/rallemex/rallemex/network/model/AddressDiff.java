/*
 * DiffUtil callback for Address lists: rows match by id, and a matched row is rebound only when
 * the two Address objects are not equal.
 */
package com.rallemex.rallemex.network.model;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class AddressDiff extends DiffUtil.ItemCallback<Address> {
    @Override
    public boolean areContentsTheSame(Address oldItem, Address newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Address oldItem, Address newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }
}
