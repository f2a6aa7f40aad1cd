/*
 * Shows suggestion items in a list, each with an optional image and a width-capped title, and
 * reports taps to the owner through a callback. The diff callback decides which rows change when
 * the list is updated. onCreateViewHolder inflates a SuggestItemBinding for each row. bindData
 * fills that binding and installs a click listener that sends a NAVIGATION ClickEvent carrying the
 * suggestion's URL.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.rallemex.corev2.widget.CSListAdapter;
import com.rallemex.corev2.widget.CSViewHolder;
import com.seltavel.codex.models.Suggest;
import com.facebook.drawee.view.SimpleDraweeView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SuggestAdapter2 extends CSListAdapter<Suggest, SuggestAdapter2.SuggestViewHolder> {

    @NotNull
    public final Function1<HomeAdapter.ClickEvent, Unit> callback;

    public SuggestAdapter2(@NotNull Function1<? super HomeAdapter.ClickEvent, Unit> callback) {
        // Rows are matched by name and redrawn only when the URL differs. A change to the image
        // path or any other field, with name and URL unchanged, does not rebind the row.
        super(new DiffUtil.ItemCallback<Suggest>() {
            @Override
            public boolean areItemsTheSame(@NonNull Suggest oldItem, @NonNull Suggest newItem) {
                return Intrinsics.areEqual(oldItem.getName(), newItem.getName());
            }

            @Override
            public boolean areContentsTheSame(@NonNull Suggest oldItem, @NonNull Suggest newItem) {
                return Intrinsics.areEqual(oldItem.getUrl(), newItem.getUrl());
            }
        });
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = (Function1<HomeAdapter.ClickEvent, Unit>) callback;
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Suggest suggest = getItem(position);
        // A null item leaves the holder unbound, so it keeps whatever it last showed.
        if (suggest == null) return;
        holder.bindData(suggest);
    }

    @NonNull
    @Override
    public SuggestViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater,
                                                @NonNull ViewGroup viewGroup,
                                                int viewType) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates from the parent's context rather than with the passed inflater. attachToRoot is
        // false because the list attaches the row itself.
        SuggestItemBinding binding = SuggestItemBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                viewGroup,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new SuggestViewHolder(binding);
    }

    @NotNull
    public final Function1<HomeAdapter.ClickEvent, Unit> getCallback() {
        return this.callback;
    }

    public final class SuggestViewHolder extends CSViewHolder<Suggest> {

        public final SuggestItemBinding binding;
        /**
         * Computed on the first getMaxWidth call and then cached for this holder: two thirds of
         * the screen width, with the division done first. 1080 px gives 720, and 1000 px gives 333
         * times 2, which is 666.
         */
        public final Lazy<Integer> maxWidthLazy = LazyKt.lazy(new Function0<Integer>() {
            @Override
            public Integer invoke() {
                Context context = binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                Resources resources = context.getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                Intrinsics.checkExpressionValueIsNotNull(displayMetrics, "resources.displayMetrics");

                int screenWidth = displayMetrics.widthPixels;
                return (screenWidth / 3) * 2;
            }
        });

        public SuggestViewHolder(@NotNull SuggestItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public void navigateToSuggest(
                SuggestAdapter2 this$0,
                Suggest suggest,
                View it
        ) {
            // Only the type and the suggestion's URL carry data; every other ClickEvent field gets
            // null, false or 0.
            this$0.getCallback().invoke(new HomeAdapter.ClickEvent(
                    HomeAdapter.ClickType.NAVIGATION,
                    suggest.getUrl(),
                    null, null, null, null, false, null,
                    null, null, 0, null, false, null, null,
                    null, false, null, null
            ));
        }

        @Override
        public void bindData(@NonNull Suggest suggest) {
            Intrinsics.checkNotNullParameter(suggest, "suggest");
            SuggestItemBinding binding = this.binding;
            final SuggestAdapter2 adapter = SuggestAdapter2.this;

            SimpleDraweeView categoryImage = binding.categoryImage;
            Intrinsics.checkNotNullExpressionValue(categoryImage, "categoryImage");
            // An empty image path hides the image view entirely, so the title moves into its
            // space. A non-empty path shows it again, undoing a hide left over from an earlier
            // binding of a recycled holder.
            categoryImage.setVisibility(suggest.getImagePath().length() == 0 ? View.GONE : View.VISIBLE);

            ImageBinder.loadImage(categoryImage, suggest, null, 2, null);

            binding.title.setText(suggest.getName());
            // Caps the title at the cached two-thirds screen width so a long name cannot fill the
            // whole row.
            binding.title.setMaxWidth(getMaxWidth());

            ViewGroup.LayoutParams layoutParams = binding.container.getLayoutParams();
            // The 5 dp right margin, converted by PriceFormatter.dpToPx, is set only when the
            // container's params support margins; otherwise the spacing stays as it was.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams =
                        (ViewGroup.MarginLayoutParams) layoutParams;
                marginLayoutParams.rightMargin = PriceFormatter.dpToPx(5);
            }

            // Each bind sets a new listener that replaces the previous one, so a recycled row
            // always reports the suggestion it currently shows.
            binding.container.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            navigateToSuggest(adapter, suggest, view);
                        }
                    }
            );
        }

        public final int getMaxWidth() {
            return maxWidthLazy.getValue();
        }

        public final SuggestItemBinding getBinding() {
            return this.binding;
        }
    }
}
