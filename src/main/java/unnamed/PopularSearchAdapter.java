/*
 * Adapter that shows popular searches, each row binding a title and an optional icon. submitList
 * replaces the whole backing list and triggers a full refresh. onCreateViewHolder inflates a row
 * binding, and onBindViewHolder hands the item at that position to its holder. Tapping a row
 * passes that item's title, as a string, to the callback given at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallemex.corev2.widget.CSAdapter;
import com.rallemex.corev2.widget.CSViewHolder;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.PopularSearch;

import java.util.ArrayList;
import java.util.List;

public final class PopularSearchAdapter extends CSAdapter<PopularSearchAdapter.PopularSearchViewHolder> {

    public final Function1<String, Unit> onItemClick;
    /**
     * The adapter's own copy of the shown items. getItemCount and onBindViewHolder read it, and
     * only submitList replaces it.
     */
    public final ArrayList<PopularSearch> items = new ArrayList<>();

    public PopularSearchAdapter(Function1<? super String, Unit> callback) {
        super();
        Intrinsics.checkNotNullParameter(callback, "callback");

        this.onItemClick = (Function1<String, Unit>) callback;

        // Stable ids are off, matching submitList's full refresh rather than per-item change
        // events.
        setHasStableIds(false);
    }

    public void onBindViewHolder(PopularSearchViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PopularSearch currentItem = items.get(position);
        Intrinsics.checkNotNullExpressionValue(currentItem, "currentList[position]");
        holder.bindData(currentItem);
    }

    @Override
    public PopularSearchViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");

        ItemPopularSearchBinding binding = ItemPopularSearchBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            inf…          false\n        )");
        return new PopularSearchViewHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void submitList(List<PopularSearch> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The items are copied, so later changes to the caller's list are not shown. An empty list
        // clears every row.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return items.size();
    }

    public final class PopularSearchViewHolder extends CSViewHolder<PopularSearch> {

        public final ItemPopularSearchBinding binding;

        public PopularSearchViewHolder(ItemPopularSearchBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            // The root is read here only for its null check; super has already received it.
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            this.binding = binding;
        }

        @Override
        public void bindData(PopularSearch data) {
            Intrinsics.checkNotNullParameter(data, "data");

            binding.title.setText(data.getTitle());
            // String.valueOf turns a null title into the text "null" for the callback, while
            // setText got the original value. The listener is set again on each bind, so a reused
            // holder reports its current item.
            final String clickedTitle = String.valueOf(data.getTitle());
            binding.getRoot().setOnClickListener(v -> onItemClick.invoke(clickedTitle));
            CharSequence imageUrl = data.getImageUrl();
            // A non-null, non-empty image URL shows the fixed drawable. A null or empty URL hides
            // the icon with GONE, so it takes no space.
            if (imageUrl != null && imageUrl.length() != 0) {
                binding.popularIcon.setImageResource(R.drawable.vc_extra_product_deactive);
                binding.popularIcon.setVisibility(View.VISIBLE);
            } else {
                View popularIcon = binding.popularIcon;
                Intrinsics.checkNotNullExpressionValue(popularIcon, "binding.popularIcon");
                popularIcon.setVisibility(View.GONE);
            }
        }
    }
}
