/*
 * Tells DiffUtil how to match items across an old and a new list of SearchAdapterViewType, by id
 * for products and suggested categories and never for any other kind.
 */
package com.seltavel.codex.models;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class SearchAdapterViewTypeDiff extends DiffUtil.ItemCallback<SearchAdapterViewType> {

    public static final SearchAdapterViewTypeDiff INSTANCE = new SearchAdapterViewTypeDiff();

    @Override
    public boolean areItemsTheSame(SearchAdapterViewType oldItem, SearchAdapterViewType newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Products match on equal product ids and suggested categories on equal category ids;
        // Intrinsics.areEqual treats two null ids as equal, so two id-less products count as the
        // same item.
        if ((oldItem instanceof SearchAdapterViewType.Product) && (newItem instanceof SearchAdapterViewType.Product)) {
            Integer productId = ((SearchAdapterViewType.Product) oldItem).getProduct().getProductId();
            return Intrinsics.areEqual(productId, ((SearchAdapterViewType.Product) newItem).getProduct().getProductId());
        } else if (oldItem instanceof SearchAdapterViewType.SuggestCategory && (newItem instanceof SearchAdapterViewType.SuggestCategory)) {
            Integer id = ((SearchAdapterViewType.SuggestCategory) oldItem).getCategory().getId();
            return Intrinsics.areEqual(id, ((SearchAdapterViewType.SuggestCategory) newItem).getCategory().getId());
        } else {
            // Every other pairing, including two items of the same other kind, counts as
            // different, so DiffUtil removes and inserts such items rather than keeping them in
            // place.
            return false;
        }
    }

    @Override
    public boolean areContentsTheSame(SearchAdapterViewType oldItem, SearchAdapterViewType newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Always false, so each matched product or category is reported as changed and gets
        // rebound on every diff.
        return false;
    }
}
