/*
 * Shows a list of product view models, one ProductItemBinding per row, and routes row taps,
 * more-button taps and favourite toggles to the three callbacks given at construction. Rows are
 * matched by product id through diffCallback. Each bind refreshes the item's favourite flag from
 * FavoriteHelper before drawing the like icon, then hands a FavoriteClickHandler to the product
 * view. That handler flips the same flag and reports a LikeEvent, so the flag on the shared
 * ProductViewModel is the state both sides read and write.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.base.views.ProductItemView;
import com.rallemex.rallemex.favorite.event.LikeEvent;
import com.rallemex.corev2.widget.CSListAdapter;
import com.rallemex.corev2.widget.CSViewHolder;
import com.seltavel.codex.models.ProductViewModel;

public final class CollectionDetailProductAdapter extends CSListAdapter<ProductViewModel, CollectionDetailProductAdapter.ProductViewHolder> {
    public static final Companion Companion = new Companion(null);
    /**
     * Items count as the same when their ids are equal; two null ids also match, because areEqual
     * treats two nulls as equal.
     */
    public static final DiffUtil.ItemCallback<ProductViewModel> diffCallback = new DiffUtil.ItemCallback<ProductViewModel>() {
        @Override
        public boolean areItemsTheSame(ProductViewModel oldItem, ProductViewModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(ProductViewModel oldItem, ProductViewModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Contents are never reported as unchanged, so an item kept across a list update is
            // still treated as changed and rebound.
            return false;
        }
    };
    public final Function1<ProductViewModel, Unit> productClickListener;
    public final Function1<ProductViewModel, Unit> moreClickListener;
    public final Function1<LikeEvent, Unit> favoriteClickListener;

    public CollectionDetailProductAdapter(Function1<? super ProductViewModel, Unit> productClickListener, Function1<? super ProductViewModel, Unit> moreClickListener, Function1<? super LikeEvent, Unit> favoriteClickListener) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(productClickListener, "productClickListener");
        Intrinsics.checkNotNullParameter(moreClickListener, "moreClickListener");
        Intrinsics.checkNotNullParameter(favoriteClickListener, "favoriteClickListener");
        // The casts only narrow the declared wildcard types; the callbacks are stored as given.
        this.productClickListener = (Function1<ProductViewModel, Unit>) productClickListener;
        this.moreClickListener = (Function1<ProductViewModel, Unit>) moreClickListener;
        this.favoriteClickListener = (Function1<LikeEvent, Unit>) favoriteClickListener;
    }

    public final Function1<ProductViewModel, Unit> getProductClickListener() {
        return this.productClickListener;
    }

    public final Function1<ProductViewModel, Unit> getMoreClickListener() {
        return this.moreClickListener;
    }

    public final Function1<LikeEvent, Unit> getFavoriteClickListener() {
        return this.favoriteClickListener;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is not attached to parent here; parent is passed only so the row's layout
        // parameters resolve against it.
        ProductItemBinding binding = ProductItemBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Reads the item straight from the current list, so position must be in range for that
        // list.
        ProductViewModel productViewModel = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(productViewModel, "currentList[position]");
        holder.bindData(productViewModel);
    }

    @Override
    public long getItemId(int position) {
        // The Integer id is unboxed and narrowed with intValue, then widened back to long for the
        // return.
        return getItem(position).getId().intValue();
    }

    @Override
    public int getItemCount() {
        return getCurrentList().size();
    }

    /**
     * An inner class, so each holder reaches its adapter's callbacks through
     * CollectionDetailProductAdapter.this.
     */
    public final class ProductViewHolder extends CSViewHolder<ProductViewModel> {
        public final ProductItemBinding binding;

        public ProductViewHolder(ProductItemBinding binding) {
            // The root view goes to super because the holder base needs it.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Forwards the bound item to the adapter's product callback; the view argument is unused.
         */
        public final void onProductClick(CollectionDetailProductAdapter this$0, ProductViewModel data, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(data, "$data");
            this$0.getProductClickListener().invoke(data);
        }

        /**
         * Same as onProductClick, but for the more button's callback.
         */
        public final void onMoreClick(CollectionDetailProductAdapter this$0, ProductViewModel data, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(data, "$data");
            this$0.getMoreClickListener().invoke(data);
        }

        @Override
        public void bindData(ProductViewModel data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.productItemView.setProduct(data);
            // Listeners are set anew on every bind, so a click always carries the item bound last
            // to this holder.
            this.binding.getRoot().setOnClickListener(view -> onProductClick(CollectionDetailProductAdapter.this, data, view));
            this.binding.moreButton.setOnClickListener(view -> onMoreClick(CollectionDetailProductAdapter.this, data, view));
            // The favourite state is taken from FavoriteHelper before setLike, so the icon
            // reflects the helper rather than whatever the model held.
            data.setFavorite(FavoriteHelper.INSTANCE.isFavorite(data));
            this.binding.productItemView.setPriceDroppedBadgeVisibility(data.getShowPriceDroppedTagAtFavoritePage());
            this.binding.productItemView.setLike(data.getFavorite());
            // The handler captures data and this holder, so a toggle mutates the same model and
            // redraws this holder's like icon.
            this.binding.productItemView.bindFavoriteProduct(data, new FavoriteClickHandler(data, this, CollectionDetailProductAdapter.this));
        }

        public final ProductItemBinding getBinding() {
            return this.binding;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
