/*
 * Tells RecyclerView's DiffUtil how to match HomeAdapterModel items, through one shared INSTANCE;
 * the private constructor means no other instance can be made. Two items count as the same item
 * when they have the same runtime class. Their contents count as unchanged when their hashCode
 * values are equal.
 */
package com.seltavel.codex.models;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class HomeAdapterDiff extends DiffUtil.ItemCallback<HomeAdapterModel> {

    public static final HomeAdapterDiff INSTANCE = new HomeAdapterDiff();

    private HomeAdapterDiff() {
    }

    @Override
    public boolean areItemsTheSame(HomeAdapterModel oldItem, HomeAdapterModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Because only the class is compared, any two items of the same class match each other,
        // whatever their fields hold.
        return Intrinsics.areEqual(oldItem.getClass(), newItem.getClass());

    }

    @Override
    public boolean areContentsTheSame(HomeAdapterModel oldItem, HomeAdapterModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.hashCode() == newItem.hashCode();
    }

}
