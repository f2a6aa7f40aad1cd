/*
 * RecyclerView adapter that shows products, each with an add-to-collection button, a like toggle
 * and a row click, and reports all three to the callbacks passed to the constructor.
 * updateProducts replaces the whole list. setFavoriteAt changes one product's collected flag and
 * sends an "UPDATE_BUTTON" payload. The view holder's update method catches that payload and
 * redraws only the button from the adapter's list. Item IDs come from product IDs, and stable IDs
 * are turned on.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.rallemex.rallemex.favorite.event.LikeEvent;
import com.rallemex.corev2.widget.CSAdapter;
import com.rallemex.corev2.widget.CSViewHolder;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.ProductViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionAddProductAdapter extends CSAdapter<CollectionAddProductAdapter.ProductViewHolder> {
    /**
     * Backing list owned by the adapter. Positions given to the listeners and to setFavoriteAt
     * index into it.
     */
    public final ArrayList<ProductViewModel> products;
    public final Function1<LikeEvent, Unit> favoriteClickListener;
    public final Function2<ProductViewModel, Integer, Unit> addCollectionClickListener;
    public final Function1<ProductViewModel, Unit> productClickListener;
    public static final CollectionAddProductAdapter.Companion COMPANION = new CollectionAddProductAdapter.Companion();

    /**
     * notifyDataSetChanged redraws every row, so the lint warning is suppressed on purpose.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    public final void updateProducts(List<? extends ProductViewModel> productList) {
        this.products.clear();
        // Elements are copied into the adapter's own list, so later changes to the caller's
        // productList do not show until the next update.
        this.products.addAll((Collection) productList);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        ProductViewModel product = this.products.get(position);
        holder.bindData(product);
    }

    @Override
    public CollectionAddProductAdapter.ProductViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        ItemProductBinding binding = ItemProductBinding.inflate(inflater, parent, false);
        return new ProductViewHolder(binding);
    }

    /**
     * Changes the collected flag, not the favorite flag, and notifies only when the value really
     * changes. Setting true on an already collected product does nothing. The position must be in
     * range for the products list.
     */
    public final void setFavoriteAt(boolean isFavorite, int position) {
        if (this.products.get(position).getIsCollected() != isFavorite) {
            this.products.get(position).setIsCollected(isFavorite);
            // Payload lets the holder refresh only its add button
            this.notifyItemChanged(position, "UPDATE_BUTTON");
        }
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }

    @Override
    public long getItemId(int position) {
        // Stable IDs depend on this returning the same value for the same product across updates,
        // which lets RecyclerView match rows and animate them.
        return this.products.get(position).getId().intValue();
    }

    public final Function2<ProductViewModel, Integer, Unit> getAddCollectionClickListener() {
        return this.addCollectionClickListener;
    }

    public final Function1<LikeEvent, Unit> getFavoriteClickListener() {
        return this.favoriteClickListener;
    }

    public final Function1<ProductViewModel, Unit> getProductClickListener() {
        return this.productClickListener;
    }

    public CollectionAddProductAdapter(Function1<? super ProductViewModel, Unit> productClickListener, Function1<? super LikeEvent, Unit> favoriteClickListener, Function2<? super ProductViewModel, ? super Integer, Unit> addCollectionClickListener) {
        this.productClickListener = (Function1<ProductViewModel, Unit>) productClickListener;
        this.favoriteClickListener = (Function1<LikeEvent, Unit>) favoriteClickListener;
        this.addCollectionClickListener = (Function2<ProductViewModel, Integer, Unit>) addCollectionClickListener;
        // Stable IDs go with the getItemId override above, so rows keep their identity when
        // updateProducts swaps the list.
        this.setHasStableIds(true);
        this.products = new ArrayList<>();
    }

    /**
     * Static accessor that the inner holder uses to reach the adapter's list when it handles a
     * payload.
     */
    public static final ArrayList getProducts(CollectionAddProductAdapter adapter) {
        return adapter.products;
    }

    public final class ProductViewHolder extends CSViewHolder<ProductViewModel> {
        public final ItemProductBinding binding;

        public final ItemProductBinding getBinding() {
            return this.binding;
        }

        @Override
        public void bindData(ProductViewModel data) {
            this.binding.productView.setProduct(data);
            this.updateButton(data.getIsCollected());
            // The position is read when the click happens, not at bind time, so the listener gets
            // the row's current position even after items move.
            this.binding.addButton.setOnClickListener((view) ->
                    addCollectionClickListener.invoke(data, getBindingAdapterPosition()));
            this.binding.getRoot().setOnClickListener((view) -> productClickListener.invoke(data));

            // The favorite state is refreshed from FavoriteHelper on every bind, so the value
            // stored on the model before binding is replaced.
            data.setFavorite(FavoriteHelper.INSTANCE.isFavorite(data));
            this.binding.productView.setPriceDroppedBadgeVisibility(data.getShowPriceDroppedTagAtFavoritePage());
            this.binding.productView.setLike(data.getFavorite());
            this.binding.productView.bindFavoriteProduct(data, new Function0() {

                // Flips the like state and reports it to the favorite listener
                public void toggleFavorite(ProductViewModel data) {
                    data.setFavorite(!data.getFavorite());
                    CollectionAddProductAdapter.ProductViewHolder.this.binding.productView.setLike(data.getFavorite());
                    String code;
                    // A non-empty variant code wins over the product code. For example, variant ""
                    // with code "P1" sends "P1".
                    if (!TextUtils.isEmpty(data.getVariantCode())) {
                        code = data.getVariantCode();
                    } else {
                        code = data.getCode();
                    }
                    // The event carries the state after the flip, so liking an unliked product
                    // sends true.
                    favoriteClickListener.invoke(new LikeEvent(code, data.getId(), data.getName(), null, data.getPrice(), data.getFavorite(), null));
                }

                @Override
                public Object invoke() {
                    toggleFavorite(data);
                    return Unit.INSTANCE;
                }
            });
        }

        /**
         * A collected product's button is disabled and shows the "added" text, so the same product
         * cannot be added twice from this row.
         */
        public final void updateButton(boolean isCollected) {
            this.binding.addButton.setEnabled(!isCollected);
            this.binding.addButton.setText(isCollected ? R.string.collection_added : R.string.collection_add);
        }

        @Override
        public void update(List<Object> payload) {
            // Only a first payload equal to "UPDATE_BUTTON" takes the short path. An empty payload
            // gives null from getOrNull and falls through to the full update.
            if (Intrinsics.areEqual(CollectionsKt.getOrNull(payload, 0), "UPDATE_BUTTON")) {
                this.updateButton(((ProductViewModel) getProducts(CollectionAddProductAdapter.this).get(this.getBindingAdapterPosition())).getIsCollected());
            } else {
                super.update(payload);
            }

        }

        public ProductViewHolder(ItemProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Empty holder type behind the static COMPANION field.
     */
    public static final class Companion {
        public Companion() {
        }
    }
}
