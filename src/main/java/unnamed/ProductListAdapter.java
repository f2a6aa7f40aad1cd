/*
 * Shows product items in a RecyclerView list. Each row is inflated from FilterProductItemBinding,
 * bound to a ProductViewModel, and reports a click through the click function with the product's
 * link, image and a shared-element pair. A static ProductDiffCallback lets ListAdapter work out
 * list updates: items match by id and are redrawn only when badge state, favourite flag, current
 * price or discount progress change.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.rallemex.productlist.event.FilterProductClickEvent;
import com.seltavel.codex.models.DateBasedDiscount;
import com.seltavel.codex.models.ProductViewModel;
import com.seltavel.codex.models.order.PriceViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * An adapter that creates and binds views for a given list of product items.
 */
public final class ProductListAdapter extends ListAdapter<ProductViewModel, ProductListAdapter.ProductViewHolder> {
    /**
     * Called once per click with the event built in onItemClick, and read back through
     * getClickListener.
     */
    public final Function1<FilterProductClickEvent, Unit> clickListener;

    /**
     * An inner class, so bind can reach the enclosing adapter through ProductListAdapter.this.
     */
    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final FilterProductItemBinding binding;

        public ProductViewHolder(FilterProductItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        // Gives the clicked view a unique transition name and reports the click with it as shared element.
        public final void onItemClick(ProductViewHolder this$0, ProductListAdapter this$1, ProductViewModel $element, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(this$1, "this$1");
            Intrinsics.checkNotNullParameter($element, "$element");
            // The same string set on the view is passed in the event's Pair, so whoever receives
            // the click can match the shared element to this row.
            String transitionName = String.valueOf(System.currentTimeMillis());
            ViewCompat.setTransitionName(this$0.itemView, transitionName);
            this$1.getClickListener()
                    .invoke(new FilterProductClickEvent($element.getLink(), $element.getImage(), true,
                    new Pair<>(this$0.itemView, transitionName)));
        }

        public final void bind(ProductViewModel element) {
            Intrinsics.checkNotNullParameter(element, "element");
            View view = itemView;
            // Only a row whose root is a SimpleDraweeView gets the product image; any other root
            // is left as it is but still gets the click listener below.
            if (view instanceof SimpleDraweeView) {
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                ImageBinder.bindImage((SimpleDraweeView) view, element, null, 2, null);
            }
            ProductListAdapter adapter = ProductListAdapter.this;
            ProductViewHolder holder = this;
            // The listener is replaced on every bind, so a recycled row reports the product it now
            // shows, not one it showed before.
            this.itemView.setOnClickListener(clicked -> onItemClick(holder, adapter, element, clicked));
        }
    }

    public ProductListAdapter(Function1<? super FilterProductClickEvent, Unit> click) {
        // The single static diffCallback is shared by every adapter instance; it holds no state.
        super(diffCallback);
        Intrinsics.checkNotNullParameter(click, "click");
        clickListener = (Function1<FilterProductClickEvent, Unit>) click;
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object element = getItem(position);
        // A null item leaves the row unbound, keeping whatever its previous bind put there.
        if (element == null) {
            return;
        }
        holder.bind((ProductViewModel) element);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        FilterProductItemBinding binding = FilterProductItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new ProductViewHolder(binding);
    }

    public final Function1<FilterProductClickEvent, Unit> getClickListener() {
        return clickListener;
    }

    public static final ProductDiffCallback diffCallback = new ProductDiffCallback(null);

    public static final class ProductDiffCallback extends DiffUtil.ItemCallback<ProductViewModel> {
        @Override
        public boolean areContentsTheSame(ProductViewModel oldItem, ProductViewModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Badge state and favourite are compared first, so the price and discount lookups are
            // skipped when either already differs.
            if ((ImageBinder.getBadgeState(oldItem) != ImageBinder.getBadgeState(newItem)) || (oldItem.getFavorite() != newItem.getFavorite())) {
                return false;
            }

            // A missing price model counts as a null price, so two items with no price compare
            // equal here; discounts below follow the same rule. Example: old price 9.5 and new
            // price model null give 9.5 against null, so the contents differ.
            PriceViewModel oldPriceModel = oldItem.getPrice();
            Double oldPrice = null;
            if (oldPriceModel != null) {
                oldPrice = oldPriceModel.getCurrentValue();
            }

            PriceViewModel newPriceModel = newItem.getPrice();
            Double newPrice = null;
            if (newPriceModel != null) {
                newPrice = newPriceModel.getCurrentValue();
            }

            if (!Intrinsics.areEqual(oldPrice, newPrice)) {
                return false;
            }
            DateBasedDiscount oldDiscount = oldItem.getDateBasedDiscount();
            Integer oldDiscountValue = null;
            if (oldDiscount != null) {
                oldDiscountValue = oldDiscount.getProgressPercent();
            }
            DateBasedDiscount newDiscount = newItem.getDateBasedDiscount();
            Integer newDiscountValue = null;
            if (newDiscount != null) {
                newDiscountValue = newDiscount.getProgressPercent();
            }
            if (!Intrinsics.areEqual(oldDiscountValue, newDiscountValue)) {
                return false;
            }
            return true;
        }

        @Override
        public boolean areItemsTheSame(ProductViewModel oldItem, ProductViewModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Identity rests only on the id; an item keeping its id is treated as the same row and
            // then checked with areContentsTheSame.
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }

        public ProductDiffCallback() {
        }

        /**
         * Delegates to the no-argument constructor; the marker argument is ignored.
         */
        public ProductDiffCallback(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
