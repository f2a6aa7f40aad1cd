/*
 * Close-button click handler for a filter row: it finds the item at the holder's current position,
 * clears its selection and passes it to the adapter's cancel callback.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.rallemex.rallemex.network.model.FilterItem;

import java.util.List;

public final class ImageCloseClickHandler extends Lambda implements Function1 {
   public final FilterAdapter adapter;
   public final FilterAdapter.FilterViewHolder holder;

   public final void handleClose(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      List currentList = this.adapter.getCurrentList();
      Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
      // getOrNull gives null for an out-of-range position, for example -1 after the holder was
      // removed, and the click is then ignored.
      FilterItem item = (FilterItem)CollectionsKt.getOrNull(currentList, this.holder.getAbsoluteAdapterPosition());
      if (item != null) {
         FilterAdapter owner = this.adapter;
         // The item in the current list is changed in place before the callback runs, so the
         // callback receives it already unselected.
         item.setSelected(false);
         FilterAdapter.access$getOnCancel$p(owner).invoke(item);
      }

   }

   public ImageCloseClickHandler(FilterAdapter adapter, FilterAdapter.FilterViewHolder holder) {
      // Arity 1 matches the single view argument of Function1.
      super(1);
      this.adapter = adapter;
      this.holder = holder;
   }

   /**
    * Adapts the generic Function1 call to handleClose and returns Unit.
    */
   @Override
   public Object invoke(Object view) {
      this.handleClose((View)view);
      return Unit.INSTANCE;
   }
}
