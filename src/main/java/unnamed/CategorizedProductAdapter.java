/*
 * Displays a mixed list of single products, related-product sections and recommended-search
 * suggestion rows in one RecyclerView. The diff callback decides identity and content for each
 * item kind. getItemViewType maps each kind to a layout id, and onCreateViewHolder turns that id
 * back into one of three holders, two of which host their own inner lists with adapters built
 * lazily per holder. Callbacks passed to the constructor are handed to holders and inner adapters
 * to report clicks, likes, adverts and attaches. notifyLegalPermissionChanged and updateFavorites
 * request payload rebinds over every position, which the payload onBindViewHolder turns into
 * narrow refreshes instead of full binds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.rallemex.favorite.event.LikeEvent;
import com.rallemex.rallemex.productlist.adapter.list.viewholder.SingleProductItemViewHolder;
import com.rallemex.rallemex.productlist.event.FilterProductClickEvent;
import com.rallemex.corev2.extension.RecyclerViewExtensionsKt;
import com.rallemex.corev2.widget.CSListAdapter;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.ProductViewModel;
import com.seltavel.codex.models.RecommendedSearchSuggestModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.HomeAdapter.ClickEvent;

/**
 * Items are typed Object because the list mixes three model classes, and every branch below
 * dispatches on the runtime class. A new item kind therefore needs matching cases in the diff
 * callback, getItemViewType, onCreateViewHolder and both onBindViewHolder overloads.
 */
public final class CategorizedProductAdapter extends CSListAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * One shared instance is handed to the base list adapter in the constructor; it keeps no
     * state, so one copy serves every adapter.
     */
    public static final ProductDiffCallback DIFF_CALLBACK = new ProductDiffCallback();

    /**
     * Compares items only within the same kind; a pair of different kinds, or of kinds not listed,
     * is neither the same item nor the same content, so the change shows as a removal plus an
     * insertion.
     */
    public static final class ProductDiffCallback extends DiffUtil.ItemCallback<Object> {

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {

            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            // A section's content is its whole product list compared with equals, so any product
            // that stops being equal makes the whole section rebind.
            if (oldItem instanceof RelatedProductsSection && newItem instanceof RelatedProductsSection) {

                List<ProductViewModel> oldProducts = ((RelatedProductsSection) oldItem).getProducts();
                List<ProductViewModel> newProducts = ((RelatedProductsSection) newItem).getProducts();

                return Intrinsics.areEqual(oldProducts, newProducts);
            } else if (oldItem instanceof ProductViewModel && newItem instanceof ProductViewModel) {

                ProductViewModel oldProduct = (ProductViewModel) oldItem;
                ProductViewModel newProduct = (ProductViewModel) newItem;

                // A card is rebound only when one of these compared values differs. A null price or
                // date based discount matches only another null, so gaining or losing one counts as
                // a content change.
                return ImageBinder.isLegalPermissionRequired(oldProduct) == ImageBinder.isLegalPermissionRequired(newProduct) &&
                        oldProduct.getFavorite() == newProduct.getFavorite() &&
                        Intrinsics.areEqual(
                                oldProduct.getPrice() != null ? (Object) oldProduct.getPrice().getCurrent() : null,
                                newProduct.getPrice() != null ? (Object) newProduct.getPrice().getCurrent() : null
                        ) && Intrinsics.areEqual(
                        oldProduct.getDateBasedDiscount() != null ? oldProduct.getDateBasedDiscount().getDiscountText() : null,
                        newProduct.getDateBasedDiscount() != null ? newProduct.getDateBasedDiscount().getDiscountText() : null
                );
            } else if (oldItem instanceof RecommendedSearchSuggestModel && newItem instanceof RecommendedSearchSuggestModel) {
                // For suggestion rows the identity is the title (see areItemsTheSame) while the
                // content is the suggestion list, so a row that keeps its title but gains a
                // suggestion is rebound in place rather than replaced.
                return Intrinsics.areEqual(((RecommendedSearchSuggestModel) oldItem).getSuggestions(), ((RecommendedSearchSuggestModel) newItem).getSuggestions());
            } else {
                return false;
            }
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {

            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            // Sections use the same product-list test for identity as for content. A section whose
            // list changes, for example from [A, B] to [A, C], is therefore not the same item and
            // is replaced rather than rebound.
            if (oldItem instanceof RelatedProductsSection && newItem instanceof RelatedProductsSection) {

                List<ProductViewModel> oldProducts = ((RelatedProductsSection) oldItem).getProducts();
                List<ProductViewModel> newProducts = ((RelatedProductsSection) newItem).getProducts();

                return Intrinsics.areEqual(oldProducts, newProducts);
            } else if (oldItem instanceof ProductViewModel && newItem instanceof ProductViewModel) {

                ProductViewModel oldProduct = (ProductViewModel) oldItem;
                ProductViewModel newProduct = (ProductViewModel) newItem;

                // Identity needs id, variant code and code all equal; if any one differs, the old card is
                // removed and a new one inserted.
                return Intrinsics.areEqual(oldProduct.getId(), newProduct.getId()) &&
                        Intrinsics.areEqual(oldProduct.getVariantCode(), newProduct.getVariantCode()) &&
                        Intrinsics.areEqual(newProduct.getCode(), oldProduct.getCode());

            } else if (oldItem instanceof RecommendedSearchSuggestModel && newItem instanceof RecommendedSearchSuggestModel) {
                return Intrinsics.areEqual(((RecommendedSearchSuggestModel) oldItem).getTitle(), ((RecommendedSearchSuggestModel) newItem).getTitle());
            } else {
                return false;
            }

        }
    }

    /**
     * Layout resource ids double as view types, which is why onCreateViewHolder can inflate
     * viewType directly and compare it against these constants.
     */
    private static final int RECOMMENDED_LAYOUT = R.layout.product_list_category_recommended_layout;
    private static final int SIMILAR_LAYOUT = R.layout.product_list_similar_layout;
    private static final int PRODUCT_LISTING_LAYOUT = R.layout.list_item_product;

    /**
     * Passed to each product card through bindWithSimilarCallback at bind time.
     */
    public final Function1<ClickEvent, Unit> suggestionClickCallback;
    public final Function1<LikeEvent, Unit> likeCallback;
    public final Function1<FilterProductClickEvent, Unit> similarProductClickCallback;
    /**
     * Invoked from onViewAttachedToWindow for product cards whose model carries an ads model.
     */
    public final Function1<ProductViewModel, Unit> advertCallback;

    /**
     * Not null-checked in the constructor; SuggestClickForwarder skips the call when it is null.
     */
    public final Function1<ClickEvent, Unit> recommendedClickCallback;

    /**
     * Handed to product cards at bind time together with the suggestion and like callbacks.
     */
    public final Function1<ProductViewModel, Unit> productClickCallback;

    /**
     * May be null; onViewAttachedToWindow checks it before each call.
     */
    public final Function0<Unit> attachedCallback;

    public CategorizedProductAdapter(Function1<? super ClickEvent, Unit> callback, Function1<? super LikeEvent, Unit> likeCallback,
                                     Function1<? super FilterProductClickEvent, Unit> similarProductClick, Function1<? super ProductViewModel, Unit> advertCallback,
                                     Function1<? super ClickEvent, Unit> recommendedClickCallback, Function1<? super ProductViewModel, Unit> productClickCallback, Function0<Unit> attachedCallback) {
        super(DIFF_CALLBACK);

        // Only the first four callbacks are checked for null here. recommendedClickCallback and
        // attachedCallback are checked where they are used, and productClickCallback is handed to
        // product cards as is.
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(likeCallback, "likeCallback");
        Intrinsics.checkNotNullParameter(similarProductClick, "similarProductClick");
        Intrinsics.checkNotNullParameter(advertCallback, "advertCallback");

        // The casts only narrow the wildcard parameter types; generic types are erased, so they
        // have no effect at run time.
        this.suggestionClickCallback = (Function1<ClickEvent, Unit>) callback;
        this.likeCallback = (Function1<LikeEvent, Unit>) likeCallback;
        this.similarProductClickCallback = (Function1<FilterProductClickEvent, Unit>) similarProductClick;
        this.advertCallback = (Function1<ProductViewModel, Unit>) advertCallback;
        this.recommendedClickCallback = (Function1<ClickEvent, Unit>) recommendedClickCallback;
        this.productClickCallback = (Function1<ProductViewModel, Unit>) productClickCallback;
        this.attachedCallback = attachedCallback;
    }

    @Override
    public int getItemViewType(int position) {

        Object item = getCurrentList().get(position);
        // Any item that is neither a suggestion row nor a section, products included, gets the
        // product layout.
        int viewType = PRODUCT_LISTING_LAYOUT;

        if (item instanceof RecommendedSearchSuggestModel) {
            viewType = RECOMMENDED_LAYOUT;
        } else if (item instanceof RelatedProductsSection) {
            viewType = SIMILAR_LAYOUT;
        }

        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");

        // Each branch re-checks the item class and returns without binding if the item at this
        // position is not the kind the holder expects, which leaves the holder showing whatever it
        // showed before.
        if (holder instanceof SimilarProductViewHolder) {
            Object item = getItem(position);
            RelatedProductsSection similarModel = item instanceof RelatedProductsSection ? (RelatedProductsSection) item : null;
            if (similarModel == null) return;
            ((SimilarProductViewHolder) holder).bind(similarModel);
        } else if (holder instanceof SingleProductItemViewHolder) {
            Object item = getItem(position);
            ProductViewModel productViewModel = item instanceof ProductViewModel ? (ProductViewModel) item : null;
            if (productViewModel == null) return;
            ((SingleProductItemViewHolder) holder).bindWithSimilarCallback(productViewModel, this.suggestionClickCallback, this.likeCallback, productClickCallback);
        } else if (holder instanceof RecommendedSearchViewHolder) {
            Object item = getItem(position);
            RecommendedSearchSuggestModel recommendedSearchSuggestionList = item instanceof RecommendedSearchSuggestModel ? (RecommendedSearchSuggestModel) item : null;
            if (recommendedSearchSuggestionList == null) return;
            ((RecommendedSearchViewHolder) holder).bind(recommendedSearchSuggestionList);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");

        View layout = inflater.inflate(viewType, parent, false);
        RecyclerView.ViewHolder viewHolder;

        // Product cards wrap the view inflated from viewType; the other two kinds are built from
        // generated view bindings.
        if (viewType == PRODUCT_LISTING_LAYOUT) {
            viewHolder = new SingleProductItemViewHolder(layout);
        } else if (viewType == RECOMMENDED_LAYOUT) {
            ProductListCategoryRecommendedLayoutBinding binding = ProductListCategoryRecommendedLayoutBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …  false\n                )");
            viewHolder = new RecommendedSearchViewHolder(binding);
        } else {
            // Any view type other than the product and recommended layouts lands here and gets a
            // section holder.
            ProductListSimilarLayoutBinding binding = ProductListSimilarLayoutBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …  false\n                )");
            viewHolder = new SimilarProductViewHolder(binding);
        }

        return viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

        Intrinsics.checkNotNullParameter(holder, "holder");

        // Only product cards trigger callbacks on attach. RecyclerView attaches a view each time
        // it comes on screen, so both callbacks can fire repeatedly for the same product as it
        // scrolls in and out.
        if (holder instanceof SingleProductItemViewHolder) {
            if (attachedCallback != null) {
                attachedCallback.invoke();
            }

            // The binding position is NO_POSITION while an update is pending or after the item was
            // removed; in that case no model is read and no advert is reported.
            int position = ((SingleProductItemViewHolder) holder).getBindingAdapterPosition();
            Object itemModel = position != RecyclerView.NO_POSITION ? getItem(position) : null;
            ProductViewModel productViewModel = (itemModel instanceof ProductViewModel) ? (ProductViewModel) itemModel : null;

            // only products that carry an advert are reported
            if (productViewModel != null && productViewModel.getAdsModel() != null) {
                advertCallback.invoke(productViewModel);
            }
        }
        // The base implementation runs for every holder type, after the product-card callbacks.
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");

        // An empty payload list asks for a normal bind, so the work is passed to the base
        // implementation.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Payloads are handled in order, and strings this adapter does not know are ignored.
            // RecyclerView can merge several payloads into one call, so a favorite update plus a
            // legal permission change gives a product card both refreshFavorite and
            // bindProductImage.
            Iterator<Object> iterator = payloads.iterator();

            // The outer loop runs once: the inner loop drains the iterator and the method then
            // returns.
            while (true) {
                while (iterator.hasNext()) {
                    Object payload = iterator.next();
                    if (holder instanceof SimilarProductViewHolder) {
                        if (Intrinsics.areEqual(payload, "PayloadLegalPermission")) {
                            ((SimilarProductViewHolder) holder).refresh();
                        }
                    } else if (holder instanceof SingleProductItemViewHolder) {
                        // Favorite updates affect only product cards; section and suggestion
                        // holders ignore that payload.
                        if (Intrinsics.areEqual(payload, "PAYLOAD_UPDATE_FAVORITE")) {
                            ((SingleProductItemViewHolder) holder).refreshFavorite();
                        } else if (Intrinsics.areEqual(payload, "PayloadLegalPermission")) {
                            ((SingleProductItemViewHolder) holder).bindProductImage();
                        }
                    } else if (holder instanceof RecommendedSearchViewHolder && Intrinsics.areEqual(payload, "PayloadLegalPermission")) {
                        ((RecommendedSearchViewHolder) holder).refresh();
                    }
                }
                return;
            }
        }
    }

    /**
     * Marks every position from 0 to getItemCount() - 1 as changed, using the legal permission
     * payload. With 12 items, positions 0 through 11 each get a partial rebind that refreshes
     * images or inner lists instead of a full bind.
     */
    public final void notifyLegalPermissionChanged() {
        notifyItemRangeChanged(0, getItemCount(), "PayloadLegalPermission");
    }

    public final void updateFavorites() {
        // Same range as above with the favorite payload, which only product cards act on.
        notifyItemRangeChanged(0, getItemCount(), "PAYLOAD_UPDATE_FAVORITE");
    }

    /**
     * Shows the products of one related-products section in an inner list that has its own
     * adapter, layout manager and spacing decoration.
     */
    public final class SimilarProductViewHolder extends RecyclerView.ViewHolder {

        public final ProductListSimilarLayoutBinding binding;

        /**
         * The lazy delegates create each helper on first use and reuse it for as long as this
         * holder lives, so a recycled holder keeps its inner adapter across binds.
         */
        public final Lazy productAdapter$delegate;

        public final Lazy layoutManager$delegate;
        public final Lazy itemDecoration$delegate;

        public SimilarProductViewHolder(ProductListSimilarLayoutBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;

            this.productAdapter$delegate = LazyKt.lazy(new SimilarAdapterFactory(CategorizedProductAdapter.this));

            this.layoutManager$delegate = LazyKt.lazy(new Function0() {
                @Override
                public final LinearLayoutManager invoke() {
                    return RecyclerViewExtensionsKt.linearLayoutManager(SimilarProductViewHolder.this, true);
                }
            });

            this.itemDecoration$delegate = LazyKt.lazy(new Function0() {
                @Override
                public final SpacingItemDecoration invoke() {
                    return new SpacingItemDecoration(SimilarProductViewHolder.this.itemView.getContext(), 10);
                }
            });
        }

        public final void bind(RelatedProductsSection similarModel) {

            Intrinsics.checkNotNullParameter(similarModel, "similarModel");

            // The product list goes to the inner adapter first. The inner RecyclerView is then
            // attached to that same adapter, the layout manager and the single decoration each
            // time a section is bound.
            getProductAdapter().submitList(similarModel.getProducts());

            RecyclerView recyclerView = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            RecyclerViewExtensionsKt.attach(recyclerView, getProductAdapter(), getLayoutManager(), CollectionsKt.listOf(getItemDecoration()));
        }

        public final SpacingItemDecoration getItemDecoration() {
            return (SpacingItemDecoration) itemDecoration$delegate.getValue();
        }

        public final LinearLayoutManager getLayoutManager() {
            return (LinearLayoutManager) layoutManager$delegate.getValue();
        }

        public final ProductListAdapter getProductAdapter() {
            return (ProductListAdapter) productAdapter$delegate.getValue();
        }

        /**
         * Rebinds every inner card from the list already submitted; the payload handler calls this
         * for the legal permission payload.
         */
        public final void refresh() {
            getProductAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Shows a title and a horizontal list of suggestions from one RecommendedSearchSuggestModel.
     */
    public final class RecommendedSearchViewHolder extends RecyclerView.ViewHolder {

        public final ProductListCategoryRecommendedLayoutBinding binding;

        public final Lazy suggestionAdapter$delegate;

        public final Lazy layoutManager$delegate;

        public RecommendedSearchViewHolder(ProductListCategoryRecommendedLayoutBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;

            suggestionAdapter$delegate = LazyKt.lazy(new RecommendedAdapterFactory(CategorizedProductAdapter.this));

            layoutManager$delegate = LazyKt.lazy(new Function0() {
                @Override
                public final LinearLayoutManager invoke() {
                    return RecyclerViewExtensionsKt.linearLayoutManager(RecommendedSearchViewHolder.this, true);
                }
            });
            RecyclerView recommendCategoryRv = binding.recommendCategoryRv;
            Intrinsics.checkNotNullExpressionValue(recommendCategoryRv, "binding.recommendCategoryRv");
            // Attaching in the constructor forces both lazy helpers to be created at once. Unlike
            // the section holder, the inner list is wired a single time and bind only submits new
            // data.
            RecyclerViewExtensionsKt.attach(recommendCategoryRv, getSuggestionAdapter(), getLayoutManager());
        }

        public final void bind(RecommendedSearchSuggestModel recommendedSearchSuggestionList) {
            // A null model leaves the current title and suggestions unchanged.
            if (recommendedSearchSuggestionList == null) return;

            binding.title.setText(recommendedSearchSuggestionList.getTitle());
            getSuggestionAdapter().submitList(recommendedSearchSuggestionList.getSuggestions());
        }

        public final SuggestAdapter getSuggestionAdapter() {
            return (SuggestAdapter) suggestionAdapter$delegate.getValue();
        }

        public final LinearLayoutManager getLayoutManager() {
            return (LinearLayoutManager) layoutManager$delegate.getValue();
        }

        /**
         * Rebinds all suggestion items from the current list; called for the legal permission
         * payload.
         */
        public final void refresh() {
            getSuggestionAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Builds the inner adapter for a section holder the first time that holder asks for it;
     * product clicks inside a section go to similarProductClickCallback.
     */
    public static final class SimilarAdapterFactory extends Lambda<ProductListAdapter> implements Function0<ProductListAdapter> {

        public final CategorizedProductAdapter adapter;

        public SimilarAdapterFactory(CategorizedProductAdapter adapter) {
            super(0);
            this.adapter = adapter;
        }

        @Override
        public final ProductListAdapter invoke() {
            return new ProductListAdapter(adapter.similarProductClickCallback);
        }
    }

    /**
     * Builds the suggestion adapter for a recommended row, with clicks wrapped in a
     * SuggestClickForwarder.
     */
    public static final class RecommendedAdapterFactory extends Lambda<SuggestAdapter> implements Function0<SuggestAdapter> {

        public final CategorizedProductAdapter adapter;

        public RecommendedAdapterFactory(CategorizedProductAdapter adapter) {
            super(0);
            this.adapter = adapter;
        }

        @Override
        public final SuggestAdapter invoke() {
            return new SuggestAdapter(new SuggestClickForwarder(adapter));
        }
    }

    // forwards suggestion clicks to the optional recommended click callback
    public static final class SuggestClickForwarder extends Lambda implements Function1 {

        public final CategorizedProductAdapter adapter;

        public SuggestClickForwarder(CategorizedProductAdapter adapter) {
            super(1);
            this.adapter = adapter;
        }

        @Override
        public Object invoke(Object value) {
            ClickEvent it = (ClickEvent) value;
            Intrinsics.checkNotNullParameter(it, "it");

            Function1<ClickEvent, Unit> recommendedClickCallback = adapter.recommendedClickCallback;
            if (recommendedClickCallback != null) {
                recommendedClickCallback.invoke(it);
            }
            return Unit.INSTANCE;
        }
    }
}
