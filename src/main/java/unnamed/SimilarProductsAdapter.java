/*
 * Shows one or two pages: position 0 lists similar products, and position 1, present only when the
 * review list is non-null and non-empty, lists reviews. Every page inflates the same binding
 * layout. Each ViewHolder owns both inner adapters and swaps which one its shared list uses at
 * bind time, showing the buy button only on the reviews page. The like and product-click callbacks
 * go to the similar-products adapter, and the buy callback goes to the buy button.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.rallemex.favorite.event.LikeEvent;
import com.rallemex.rallemex.productdetail.adapter.SimilarRecyclerAdapter;
import com.rallemex.rallemex.productlist.adapter.list.viewholder.SingleProductItemViewHolder;
import com.rallemex.corev2.widget.CSAdapter;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.ProductViewModel;
import com.seltavel.codex.models.ReviewsModel;

import java.util.List;

public final class SimilarProductsAdapter extends CSAdapter<SimilarProductsAdapter.ViewHolder> {
    public final List<ProductViewModel> similarProducts;
    public final List<ReviewsModel> reviews;
    public final Function1<LikeEvent, Unit> likeCallback;
    public final Function1<HomeAdapter.ClickEvent, Unit> productClickCallback;
    public final Function0<Unit> buyCallback;

    /**
     * The unchecked casts only widen the wildcard types; the lists and callbacks are stored as
     * they are given.
     */
    public SimilarProductsAdapter(List<? extends ProductViewModel> similarProducts,
            List<? extends ReviewsModel> reviews,
            Function1<? super LikeEvent, Unit> likeCallback,
            Function1<? super HomeAdapter.ClickEvent, Unit> productClickCallback,
            Function0<Unit> buyCallback) {
        super();
        this.similarProducts = (List<ProductViewModel>) similarProducts;
        this.reviews = (List<ReviewsModel>) reviews;
        this.likeCallback = (Function1<LikeEvent, Unit>) likeCallback;
        this.productClickCallback = (Function1<HomeAdapter.ClickEvent, Unit>) productClickCallback;
        this.buyCallback = buyCallback;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position 0 always gets similar products; any other position gets reviews.
        if (position == 0) {
            holder.bindSimilarProducts(similarProducts);
        } else {
            List<ReviewsModel> reviews = this.reviews;
            // A null review list is replaced by an empty one so that bindReviews never receives
            // null.
            holder.bindReviews(reviews == null ? CollectionsKt.emptyList() : reviews);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(
        LayoutInflater inflater,
        ViewGroup parent,
        int viewType
    ) {
        // viewType is ignored, so every holder has the same layout and can serve either page.
        SimilarProductsPageBinding binding = SimilarProductsPageBinding.inflate(inflater, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Example: null or empty reviews give a count of 1 (products only); three reviews give 2.
        return reviews == null || reviews.isEmpty() ? 1 : 2;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final SimilarProductsPageBinding binding;
        public final SimilarRecyclerAdapter similarAdapter;
        public final ReviewsAdapter reviewsAdapter;

        public ViewHolder(SimilarProductsPageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Built once per holder and captures the outer adapter's callbacks, so a recycled
            // holder keeps the same callbacks.
            similarAdapter = new SimilarRecyclerAdapter(
                SingleProductItemViewHolder.class,
                R.layout.product_item_similarproduct,
                productClickCallback,
                null,
                likeCallback
            );
            reviewsAdapter = new ReviewsAdapter();

            RecyclerView list = binding.list;
            // The layout manager and 10-unit spacing are set once at construction; binds only swap
            // the adapter, so the decoration is not added again.
            list.setLayoutManager(new LinearLayoutManager(list.getContext()));
            list.addItemDecoration(
                new SpaceItemDecoration(
                    list.getContext(),
                    10
                )
            );
            // The click always invokes buyCallback, but the button is visible only after
            // bindReviews.
            binding.buy.setOnClickListener(view -> buyCallback.invoke());
        }

        public final void bindReviews(List<? extends ReviewsModel> data) {
            // Swapping the adapter is needed because the same RecyclerView shows either page,
            // depending on the position being bound.
            binding.list.setAdapter(reviewsAdapter);
            reviewsAdapter.setItems(data);
            View buy = binding.buy;
            buy.setVisibility(View.VISIBLE);
        }

        public final void bindSimilarProducts(List<? extends ProductViewModel> data) {
            binding.list.setAdapter(similarAdapter);
            // The product page hides the buy button, which bindReviews makes visible again.
            similarAdapter.addItem(data);
            View buy = binding.buy;
            buy.setVisibility(View.GONE);
        }
    }
}
