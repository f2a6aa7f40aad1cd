/*
 * RecyclerView list adapter that shows filter items as labels with a close button and reports a
 * cancelled filter to the callback passed at construction. Diffing uses one shared callback that
 * matches items by id and treats their contents as equal when the selected flags match. Each view
 * holder caps its label width with a lazily computed screen-based value. It also attaches a
 * debounced close handler that clears the item's selection and passes the item to the callback
 * through the static accessor.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.rallemex.network.model.FilterItem;
import com.rallemex.corev2.extension.ViewExtensionKt;

public final class FilterAdapter extends ListAdapter<FilterItem, FilterAdapter.FilterViewHolder> {
   /**
    * A single stateless diff callback shared by every adapter instance; the marker constructor
    * only delegates to the no-argument one.
    */
   public static final FilterAdapter.FilterDiffCallback diffCallback = new FilterAdapter.FilterDiffCallback((DefaultConstructorMarker)null);
   public final Function1<FilterItem, Unit> onCancel;

   @Override
   public void onBindViewHolder(FilterAdapter.FilterViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      FilterItem item = this.getItem(position);
      // A null item is skipped, so the holder keeps whatever it showed last.
      if (item == null) {
      } else {
         holder.bind(item);
      }
   }

   @Override
   public FilterAdapter.FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because RecyclerView adds the item view to the parent itself.
      FilterItemBinding binding = FilterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026rent, false\n            )");
      return new FilterAdapter.FilterViewHolder(binding);
   }

   public FilterAdapter(Function1<? super FilterItem, Unit> onCancelCallBack) {
      super(diffCallback);
      Intrinsics.checkNotNullParameter(onCancelCallBack, "onCancelCallBack");
      this.onCancel = (Function1<FilterItem, Unit>) onCancelCallBack;
   }

   /**
    * Static accessor that the close click handler uses to reach the cancel callback.
    */
   public static final Function1 access$getOnCancel$p(FilterAdapter adapter) {
      return adapter.onCancel;
   }

   public static final class FilterDiffCallback extends DiffUtil.ItemCallback<FilterItem> {
      public FilterDiffCallback() {
      }

      @Override
      public boolean areContentsTheSame(FilterItem oldItem, FilterItem newItem) {
         Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         Intrinsics.checkNotNullParameter(newItem, "newItem");
         // Only the selected flag is compared, so a change in name alone does not rebind the row.
         return oldItem.getSelected() == newItem.getSelected();
      }

      @Override
      public boolean areItemsTheSame(FilterItem oldItem, FilterItem newItem) {
         Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         Intrinsics.checkNotNullParameter(newItem, "newItem");
         return oldItem.getId() == newItem.getId();
      }

      public FilterDiffCallback(DefaultConstructorMarker marker) {
         this();
      }
   }

   public final class FilterViewHolder extends RecyclerView.ViewHolder {
      public final FilterItemBinding binding;
      /**
       * The width is computed on first access and then cached for this holder.
       */
      public final Lazy maxWidth$delegate;

      public FilterViewHolder(FilterItemBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
         this.maxWidth$delegate = LazyKt.lazy((Function0)MaxWidthProvider.INSTANCE);
      }

      public final int getMaxWidth() {
         return ((Number)this.maxWidth$delegate.getValue()).intValue();
      }

      public final void bind(FilterItem filter) {
         Intrinsics.checkNotNullParameter(filter, "filter");
         // The label is capped at the lazy maximum width before its text is set.
         this.binding.textName.setMaxWidth(this.getMaxWidth());
         this.binding.textName.setText((CharSequence)filter.getName());
         AppCompatImageView imageClose = this.binding.imageClose;
         Intrinsics.checkNotNullExpressionValue(imageClose, "binding.imageClose");
         // A new handler is attached on every bind; it looks up the holder's position when
         // clicked, not the item bound here, so a recycled holder acts on the item it currently
         // shows.
         ViewExtensionKt.debounceClick(imageClose, new ImageCloseClickHandler(FilterAdapter.this, this));
      }
   }
}
