/*
 * List adapter for suggestion items. Its DiffUtil callback treats two suggestions as the same item
 * when their names match and as unchanged when their URLs match. Each row binds an image, a label
 * and a click handler, and a tap forwards a navigation click event carrying the suggestion's URL
 * to the callback given at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.rallemex.corev2.widget.CSDynamicWidthLinearLayout;
import com.rallemex.corev2.widget.CSListAdapter;
import com.rallemex.corev2.widget.CSViewHolder;
import com.seltavel.codex.models.Suggest;
import com.facebook.drawee.view.SimpleDraweeView;

public final class SuggestAdapter extends CSListAdapter<Suggest, SuggestAdapter.SuggestViewHolder> {
    public final Function1<HomeAdapter.ClickEvent, Unit> onItemClick;

    public SuggestAdapter(final Function1<? super HomeAdapter.ClickEvent, Unit> callback) {
        // With identity by name and contents by URL, a suggestion that keeps its name but changes
        // URL is rebound in place. A renamed suggestion is treated as one removal plus one
        // insertion.
        super(new DiffUtil.ItemCallback<Suggest>() {
            @Override
            public boolean areItemsTheSame(Suggest oldItem, Suggest newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getName(), newItem.getName());
            }

            @Override
            public boolean areContentsTheSame(Suggest oldItem, Suggest newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getUrl(), newItem.getUrl());
            }
        });
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onItemClick = (Function1<HomeAdapter.ClickEvent, Unit>) callback;
    }

    /**
     * getItem may return null here; such a position is skipped without calling bindData.
     */
    @Override
    public void onBindViewHolder(SuggestViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Suggest suggest = getItem(position);
        if (suggest == null) return;
        holder.bindData(suggest);
    }

    /**
     * The supplied inflater is checked, but the binding is inflated from the parent's context
     * instead. The view type is ignored, since every row uses the same layout.
     */
    @Override
    public SuggestViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        SuggestItemBinding binding = SuggestItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new SuggestViewHolder(binding);
    }

    public final Function1<HomeAdapter.ClickEvent, Unit> getOnItemClick() {
        return this.onItemClick;
    }

    public final class SuggestViewHolder extends CSViewHolder<Suggest> {
        public final SuggestItemBinding binding;

        public SuggestViewHolder(SuggestItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            CSDynamicWidthLinearLayout root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            this.binding = binding;
        }

        /**
         * Rebinds every field, including a new click listener, so a recycled holder does not keep
         * the previous suggestion's handler.
         */
        @Override
        public void bindData(Suggest suggest) {
            Intrinsics.checkNotNullParameter(suggest, "suggest");
            SuggestItemBinding binding = this.binding;
            SimpleDraweeView categoryImage = binding.categoryImage;
            Intrinsics.checkNotNullExpressionValue(categoryImage, "categoryImage");
            ImageBinder.loadImage(categoryImage, suggest, null, 2, null);
            // Names containing a space may wrap onto a second line.
            binding.label.setMaxLines(!StringsKt.contains(suggest.getName(), ' ', false) ? 1 : 2);
            binding.label.setText(suggest.getName());
            // The lambda captures this suggestion, so the tap reports the item bound at that
            // moment.
            binding.container.setOnClickListener(view -> onSuggestClick(SuggestAdapter.this, suggest, view));
        }

        /**
         * Builds a NAVIGATION ClickEvent whose only set payload is the suggestion URL; every other
         * argument is null, false or 0. The callback is read from the adapter on each tap.
         */
        public final void onSuggestClick(SuggestAdapter adapter, Suggest suggest, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(suggest, "$suggest");
            adapter.getOnItemClick().invoke(new HomeAdapter.ClickEvent(HomeAdapter.ClickType.NAVIGATION, suggest.getUrl(), null, null, null, null, false, null, null, null, 0, null, false, null, null, null, false, null, null));
        }
    }
}
